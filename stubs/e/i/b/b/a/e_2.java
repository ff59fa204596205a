// Stand-in for the mobile ads AdLoader: a context and the loader delegate that loads.
package e.i.b.b.a;

import android.content.Context;

import e.i.b.b.e.a.hl2;

public class e_2 {
    public final Context a;
    public final hl2 b;

    public e_2(Context context, hl2 delegate) {
        a = context;
        b = delegate;
    }
}
