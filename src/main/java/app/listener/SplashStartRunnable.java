/*
 * Decides which ad, if any, runs before the splash screen moves on, then proceeds through a
 * callback that starts the launch intent. The Remote Config flag is_show_splash picks an
 * interstitial. Otherwise an app-open ad is shown only when none is on screen, one is loaded and
 * the shared cool-down has passed.
 */
package app.listener;

import android.content.Intent;
import android.util.Log;

import com.zenlavo.ads.AppOpenManager;
import com.zenlavo.textonphoto.pipphoto.activity.ActivitySplashScreen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ads.AppOpenListener;
import ads.InterstitialAdManager;

public final class SplashStartRunnable implements Runnable {
    public final ActivitySplashScreen splashActivity;
    public final Intent launchIntent;

    @Override
    public final void run() {
        ActivitySplashScreen activity = splashActivity;
        Intent next = launchIntent;
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        Log.d(InterstitialAdManager.TAG, new StringBuilder("isShowPlash: ").append(FirebaseRemoteConfig.getInstance().getBoolean("is_show_splash")).toString());
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_splash")) {
            InterstitialAdManager.getInstance().showInterstitial(activity, new SplashProceedCallback(activity, next));
        } else {
            AppOpenManager appOpenManager = InterstitialAdManager.getInstance().appOpenManager;
            SplashAdCallback adCallback = new SplashAdCallback(activity, next);
            if (!AppOpenManager.isShowingAd && appOpenManager.isAdAvailable()) {
                long now = System.currentTimeMillis();
                // Both values are compared with currentTimeMillis, so they are in milliseconds.
                // With a limit of 30000 and the last ad 10000 ms ago, 10000 < 30000 and the ad is
                // skipped.
                if (now - InterstitialAdManager.getInstance().lastShownTime >= InterstitialAdManager.getInstance().getLimitTime()) {
                    // Stamped before show, so a second trigger during the ad falls inside the
                    // cool-down.
                    InterstitialAdManager.getInstance().lastShownTime = now;
                    Log.d("AppOpenManager", "Will show ad.");
                    AppOpenListener listener = new AppOpenListener(appOpenManager, adCallback);
                    appOpenManager.appOpenAd.show(appOpenManager.currentActivity, listener);
                } else {
                    Log.d("AppOpenManager", "Limit time show");
                    adCallback.invoke();
                }
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // fetchAd starts a load for a later attempt, and invoke moves on right away.
                appOpenManager.fetchAd();
                adCallback.invoke();
            }
        }
    }

    public SplashStartRunnable(ActivitySplashScreen splashActivity, Intent launchIntent) {
        this.splashActivity = splashActivity;
        this.launchIntent = launchIntent;
    }
}
