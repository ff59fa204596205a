/*
 * Application subclass that, at process start, turns on vector drawables from resources, runs a
 * guarded one-time setup on the object returned by hn2.e(), and then wires up the interstitial and
 * app-open ad objects held by the InterstitialAdManager singleton. The two stages share that
 * singleton: a NoOpListener built from it is queued on hn2.e().a before setup runs, and the ad
 * objects are created only after the synchronized block has ended.
 */
package com.zenlavo.textonphoto.pipphoto;

import android.os.RemoteException;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.collection.ArraySet;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.InterstitialAd;
import com.zenlavo.ads.AppOpenManager;
import com.zenlavo.picinpic.R;

import ads.InterstitialAdListener;
import ads.InterstitialAdManager;
import ads.NoOpListener;
import e.i.b.b.e.a.bb;
import e.i.b.b.e.a.em2;
import e.i.b.b.e.a.hn2;
import e.i.b.b.e.a.jn2;
import e.i.b.b.e.a.kn2;
import e.i.b.b.e.a.l0;
import e.i.b.b.e.a.lk;
import e.i.b.b.e.a.mn2;
import e.i.b.b.e.a.tk2;
import e.i.b.b.e.a.ua;
import e.i.b.b.e.a.y;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class MyApplication extends MultiDexApplication {
    static {
        // Loads the delegate class, then enables vector drawables from resources
        ArraySet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.sActivityDelegates;
        VectorEnabledTintResources.sCompatVectorFromResourcesEnabled = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        InterstitialAdManager adHelper = InterstitialAdManager.getInstance();
        Objects.requireNonNull(adHelper);
        NoOpListener initListener = new NoOpListener(adHelper);
        hn2 settingManager = hn2.e();
        // All three branches run under the lock on settingManager.b, so concurrent callers see d
        // and e_4 consistently; only the first caller that finds both false runs the setup,
        // because it sets d before doing anything else.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                hn2.e().a.add(initListener);
            } else if (settingManager.e_4) {
                settingManager.a();
            } else {
                settingManager.d = true;
                hn2.e().a.add(initListener);
                try {
                    if (ua.b == null) {
                        ua.b = new ua();
                    }
                    // The ua singleton is created lazily on first use and receives this
                    // Application as context before any call on settingManager.c.
                    ua.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.K0(settingManager.new a_2(null));
                    settingManager.c.L4(new bb());
                    settingManager.c.H0();
                    em2 settingService = settingManager.c;
                    kn2 initTask = new kn2(settingManager, this);
                    settingService.w6(null, new com.google.android.gms.dynamic.ObjectWrapper<>(initTask));
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                    l0.a(this);
                    y<Boolean> flag = l0.R2;
                    // This branch runs only when the flag read through tk2 is false and
                    // settingManager.b() does not end in "0"; it then stores a new mn2 and posts
                    // jn2 with the same listener to lk.b.
                    if (!tk2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        e.i.b.b.b.k_2.b3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new mn2(settingManager);
                        lk.b.post(new jn2(settingManager, initListener));
                    }
                } catch (RemoteException ex) {
                    e.i.b.b.b.k_2.N2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        adHelper.appOpenManager = new AppOpenManager(this);
        (adHelper.interstitialAd = new InterstitialAd(this)).setAdUnitId(getString(R.string.id_admob_full));
        adHelper.interstitialAd.setAdListener(new InterstitialAdListener(adHelper));
        adHelper.loadInterstitial();
        adHelper.appOpenManager.start();
    }
}
