package e.i.b.b.a;

// Stand-in for the mobile ads VideoOptions and its Builder (no options are read here).
public class u {
    public u(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
