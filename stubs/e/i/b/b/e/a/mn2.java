// Stand-in for the mobile ads initialisation status that the setting manager hands its listeners.
package e.i.b.b.e.a;

import e.i.b.b.a.a0.b_2;

public class mn2 extends b_2 {
    public mn2(hn2 manager) {
    }
}
