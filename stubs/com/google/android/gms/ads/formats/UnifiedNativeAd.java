// Stand-in for the mobile ads UnifiedNativeAd: a placeholder carrying a headline.
// OnUnifiedNativeAdLoadedListener is the callback told when a native ad has loaded.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    public final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
