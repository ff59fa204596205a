// Stand-in for the mobile ads NativeAdOptions and its Builder (field e = video options).
package e.i.b.b.a.x;

import e.i.b.b.a.u;

public class d_2 {
    public final u e;

    public d_2(a_2 builder) {
        e = builder.e;
    }

    public static class a_2 {
        public u e;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
