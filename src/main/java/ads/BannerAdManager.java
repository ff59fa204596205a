/*
 * Keeps one banner ad view behind a lazily created singleton. showBanner reads a remote-config
 * flag, adds a new banner to the activity's banner container and loads it, and shows a shimmer
 * placeholder until the load succeeds or fails. destroy, pause and resume reach the current
 * banner's delegate only when a banner exists, and they log remote-call failures instead of
 * throwing. Each showBanner call replaces bannerView, so those three methods act only on the most
 * recent banner.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlavo.picinpic.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import e.i.b.b.e.a.gn2;
import e.i.b.b.e.a.kl2;

import util.Utils;

public class BannerAdManager {

    public static final String TAG = "b";
    public static BannerAdManager instance;
    public AdView bannerView;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    /**
     * Does nothing until showBanner has created a banner. Otherwise it calls destroy() on the
     * delegate's h member when that member is set.
     */
    public void destroy() {
        BaseAdView view = bannerView;
        if (view != null) {
            gn2 delegate = view.j;
            // Remote call failures are only logged.
            try {
                kl2 adManager = delegate.h;
                if (adManager != null) {
                    adManager.destroy();
                }
            } catch (RemoteException ex) {
                e.i.b.b.b.k_2.V2("#007 Could not call remote method.", ex);
            }
        }
    }

    public void showBanner(Activity activity) {
        // Returning early for a finishing activity keeps views from being added to a window that
        // is being torn down.
        if (activity.isFinishing()) {
            return;
        }
        Log.d(TAG, Utils.newBuilder1("isShowBanner: ").append(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner")).toString());

        // When the flag is false, nothing is added or loaded and bannerView keeps any earlier
        // banner.
        if (!com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner")) return;

        // Both views must exist in the activity's layout. findViewById returns null otherwise, and
        // the shimmer calls below would throw.
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container);
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();

        // A new view is created and added on every call. Earlier banners are not removed here.
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(activity.getString(R.string.id_admob_banner));
        banner.addView(bannerView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.d.add("AC10AC49AA4A391E547BC6B58A0E3632");
        AdRequest adRequest = new AdRequest(builder);

        bannerView.setAdSize(AdSize.BANNER);
        bannerView.loadAd(adRequest);

        // Both outcomes hide the shimmer. Only a failure also hides the whole container, so no
        // empty strip is left behind.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "onAdLoaded: banner admob loaded");
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d(TAG, "onError: banner admob fail to load");
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                banner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Uses the same guard as destroy but calls j() on the delegate's h member.
     */
    public void pause() {
        BaseAdView view = bannerView;
        if (view != null) {
            gn2 delegate = view.j;
            try {
                kl2 adManager = delegate.h;
                if (adManager != null) {
                    adManager.j();
                }
            } catch (RemoteException ex) {
                e.i.b.b.b.k_2.V2("#007 Could not call remote method.", ex);
            }
        }
    }

    /**
     * Uses the same guard, calling G() instead.
     */
    public void resume() {
        BaseAdView view = bannerView;
        if (view != null) {
            gn2 delegate = view.j;
            try {
                kl2 adManager = delegate.h;
                if (adManager != null) {
                    adManager.G();
                }
            } catch (RemoteException ex) {
                e.i.b.b.b.k_2.V2("#007 Could not call remote method.", ex);
            }
        }
    }
}
