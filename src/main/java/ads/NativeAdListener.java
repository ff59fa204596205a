package ads;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import e.i.b.b.a.c_2;

public class NativeAdListener extends c_2 {
    public final ShimmerFrameLayout shimmerLayout;

    public NativeAdListener(NativeAdManager manager, ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void C() {
        Log.d(NativeAdManager.TAG, "onAdFailedToLoad: Admob native loaded");
        shimmerLayout.c();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void r(int i) {
        Log.d(NativeAdManager.TAG, "onAdFailedToLoad: Admob native fail");
        shimmerLayout.c();
        shimmerLayout.setVisibility(View.GONE);
    }
}
