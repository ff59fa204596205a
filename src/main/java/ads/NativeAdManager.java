/*
 * Holds a static instance field, the log tag used by NativeAdListener, and one unified native ad.
 */
package ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdManager {

    public static final String TAG = "h";
    public static NativeAdManager instance;
    public UnifiedNativeAd nativeAd;

}
