/*
 * Handles interstitial ad events for InterstitialAdManager. Load results are only logged. When the
 * ad closes, the manager's pending callback runs if one is set, and then the next ad is requested.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import util.Utils;

public class InterstitialAdListener extends AdListener {
    public final InterstitialAdManager manager;

    public InterstitialAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        Log.d(InterstitialAdManager.TAG, "admob onAdLoaded: ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Utils.logWithInt("admob onAdFailedToLoad: ", errorCode, InterstitialAdManager.TAG);
    }

    @Override
    public void G() {
    }

    @Override
    public void z() {
    }

    /**
     * pendingCallback is not cleared here, so it stays set until the next shown ad replaces it.
     */
    @Override
    public void onAdClosed() {
        if (manager.pendingCallback != null) {
            manager.pendingCallback.onComplete();
        }
        manager.loadInterstitial();
    }
}
