package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlavo.picinpic.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import e.i.b.b.a.c_2;
import e.i.b.b.a.f_2;
import e.i.b.b.a.g_2;
import e.i.b.b.a.i_2;
import e.i.b.b.a.k_2;
import e.i.b.b.e.a.gn2;
import e.i.b.b.e.a.kl2;

import util.Utils;

public class BannerAdManager {

    public static final String TAG = "b";
    public static BannerAdManager instance;
    public i_2 bannerView;

    public static BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }

    public void destroy() {
        k_2 view = bannerView;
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
        if (activity.isFinishing()) {
            return;
        }
        Log.d(TAG, Utils.newBuilder1("isShowBanner: ").append(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner")).toString());

        if (!com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner")) return;

        LinearLayout banner = activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmer = activity.findViewById(R.id.shimmer_container);
        shimmer.setVisibility(View.VISIBLE);
        shimmer.b();

        bannerView = new i_2(activity);
        bannerView.setAdUnitId(activity.getString(R.string.id_admob_banner));
        banner.addView(bannerView);
        f_2.a_2 builder = new f_2.a_2();
        builder.a.d.add("AC10AC49AA4A391E547BC6B58A0E3632");
        f_2 adRequest = new f_2(builder);

        bannerView.setAdSize(g_2.f);
        bannerView.a(adRequest);

        bannerView.setAdListener(new c_2() {
            @Override
            public void C() {
                Log.d(TAG, "onAdLoaded: banner admob loaded");
                shimmer.c();
                shimmer.setVisibility(View.GONE);
            }

            @Override
            public void r(int i) {
                Log.d(TAG, "onError: banner admob fail to load");
                shimmer.c();
                shimmer.setVisibility(View.GONE);
                banner.setVisibility(View.GONE);
            }
        });
    }


    public void pause() {
        k_2 view = bannerView;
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

    public void resume() {
        k_2 view = bannerView;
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
