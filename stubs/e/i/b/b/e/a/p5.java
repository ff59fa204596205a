// Stand-in for the mobile ads wrapper of a native-ad-loaded callback.
package e.i.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class p5 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public p5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        a = listener;
    }
}
