// Stand-in for the mobile ads banner delegate: h = its ad manager, set by the first load.
package e.i.b.b.e.a;

public class gn2 {
    public kl2 h;
}
