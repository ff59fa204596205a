// Stand-in for the mobile ads wrapper of a native-ad-loaded callback.
package e.i.b.b.e.a;

import e.i.b.b.a.x.k_2;

public class p5 {
    public final k_2.a_2 a;

    public p5(k_2.a_2 listener) {
        a = listener;
    }
}
