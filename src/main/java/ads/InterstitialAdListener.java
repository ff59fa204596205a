package ads;

import android.util.Log;

import e.i.b.b.a.c_2;

import util.Utils;

public class InterstitialAdListener extends c_2 {
    public final InterstitialAdManager manager;

    public InterstitialAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void C() {
        Log.d(InterstitialAdManager.TAG, "admob onAdLoaded: ");
    }

    @Override
    public void r(int i) {
        Utils.logWithInt("admob onAdFailedToLoad: ", i, InterstitialAdManager.TAG);
    }

    @Override
    public void G() {
    }

    @Override
    public void z() {
    }

    @Override
    public void n() {
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onComplete();
        }
        manager.loadInterstitial();
    }
}
