// Stand-in for the mobile ads InterstitialAd: d(unitId), c(listener), a() isLoaded, f() show.
// Loading goes through field a; showing reports the ad closed at once (listener n()).
package com.google.android.gms.ads;

import android.content.Context;

import e.i.b.b.e.a.in2;

public class InterstitialAd {
    public final Context context;
    public final in2 a = new in2();
    public String unitId;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(AdListener listener) {
        a.c = listener;
    }

    public boolean a() {
        return a.a;
    }

    public void f() {
        if (!a.a) {
            return;
        }
        a.a = false;
        if (a.c != null) {
            a.c.n();
        }
    }
}
