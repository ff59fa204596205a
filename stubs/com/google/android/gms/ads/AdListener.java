// Stand-in for the mobile ads AdListener: the ad's events, each empty until overridden. G() and
// z() are two more events that nothing here reports and the app leaves empty, so their real
// names can't be told from use.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int code) {
    }

    public void onAdClosed() {
    }

    public void G() {
    }

    public void z() {
    }
}
