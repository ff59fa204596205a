/*
 * Stops the shimmer animation and hides the placeholder for a native ad load whether the load
 * succeeds or fails, logging each case.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;

public class NativeAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdListener(NativeAdManager manager, ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdLoaded() {
        Log.d(NativeAdManager.TAG, "onAdFailedToLoad: Admob native loaded");
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    /**
     * A failure hides only the shimmer. It leaves the surrounding container visible, unlike the
     * banner's failure handling.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d(NativeAdManager.TAG, "onAdFailedToLoad: Admob native fail");
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
}
