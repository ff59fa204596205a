/*
 * Interstitial ad callback that leaves the splash screen by starting the prepared launch intent
 * and finishing the splash activity.
 */
package app.listener;

import android.content.Intent;

import com.zenlavo.textonphoto.pipphoto.activity.ActivitySplashScreen;

public final class SplashProceedCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final ActivitySplashScreen splashActivity;
    public final Intent launchIntent;

    @Override
    public final void onComplete() {
        ActivitySplashScreen activity = this.splashActivity;
        activity.startActivity(this.launchIntent);
        // This matches SplashAdCallback, so both ad paths leave the splash the same way.
        activity.finish();
    }

    public SplashProceedCallback(ActivitySplashScreen splashActivity, Intent launchIntent) {
        this.splashActivity = splashActivity;
        this.launchIntent = launchIntent;
    }
}
