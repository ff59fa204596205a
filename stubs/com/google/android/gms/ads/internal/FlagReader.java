// Stand-in for the mobile ads flag reader: a(flag) = the flag's value.
package com.google.android.gms.ads.internal;

import e.i.b.b.e.a.y;

public class FlagReader {
    public <T> T a(y<T> flag) {
        return flag.b;
    }
}
