// Stand-in for the mobile ads VideoOptions and its Builder (no options are read here).
package e.i.b.b.a;

public class u {
    public u(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
