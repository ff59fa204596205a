/*
 * Handles a loaded native ad: stores it on the manager, inflates the ad layout, fills in its
 * headline, makes it the frame's only child and then shows the frame.
 */
package app.pip.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zenlavo.picinpic.R;

import ads.NativeAdManager;

/**
 * Keeps the loaded native ad in the manager and shows it in the home screen's frame.
 */
public class NativeAdContentListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final Activity activity;
    public final FrameLayout frameLayout;

    public NativeAdContentListener(NativeAdManager manager, Activity activity, FrameLayout frameLayout) {
        this.manager = manager;
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        manager.nativeAd = ad;
        // Inflated with attachToRoot false, so the view takes the frame's layout params but is
        // attached only once, by addView below.
        View adView = activity.getLayoutInflater().inflate(R.layout.native_ad, frameLayout, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        // Clearing first keeps a later load from stacking a second ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
