package e.i.b.b.e.a;

// Stand-in for the mobile ads mediation adapter creator (no adapters here).
public class bb {
}
