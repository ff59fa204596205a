// Stand-in for the mobile ads mediation adapter creator (no adapters here).
package e.i.b.b.e.a;

public class bb {
}
