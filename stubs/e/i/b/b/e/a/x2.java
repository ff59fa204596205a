// Stand-in for the mobile ads wrapper of native ad options.
package e.i.b.b.e.a;

import e.i.b.b.a.x.d_2;

public class x2 {
    public final d_2 a;

    public x2(d_2 options) {
        a = options;
    }
}
