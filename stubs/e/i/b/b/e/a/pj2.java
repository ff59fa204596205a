// Stand-in for the mobile ads wrapper of an AdListener.
package e.i.b.b.e.a;

import e.i.b.b.a.c_2;

public class pj2 {
    public final c_2 a;

    public pj2(c_2 listener) {
        a = listener;
    }
}
