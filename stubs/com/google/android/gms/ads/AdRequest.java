// Stand-in for the mobile ads AdRequest and its Builder (field a holds the request parts).
package com.google.android.gms.ads;

import e.i.b.b.e.a.dn2;
import e.i.b.b.e.a.en2;

public class AdRequest {
    public final en2 a;

    public AdRequest(Builder builder) {
        a = new en2(builder.a);
    }

    public static class Builder {
        public final dn2 a = new dn2();
    }
}
