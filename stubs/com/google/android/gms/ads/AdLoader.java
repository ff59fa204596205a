// Stand-in for the mobile ads AdLoader: a context and the loader delegate that loads.
package com.google.android.gms.ads;

import android.content.Context;

import e.i.b.b.e.a.hl2;

public class AdLoader {
    public final Context a;
    public final hl2 b;

    public AdLoader(Context context, hl2 delegate) {
        a = context;
        b = delegate;
    }
}
