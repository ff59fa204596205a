// Stand-in for the mobile ads InterstitialAd. Loading goes through field a; show() reports the ad
// closed at once (listener onAdClosed()).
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

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        a.c = listener;
    }

    public boolean isLoaded() {
        return a.a;
    }

    public void show() {
        if (!a.a) {
            return;
        }
        a.a = false;
        if (a.c != null) {
            a.c.onAdClosed();
        }
    }
}
