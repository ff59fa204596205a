/*
 * App-open ad callback that leaves the splash screen: starts the prepared launch intent and
 * finishes the splash activity.
 */
package app.listener;

import android.content.Intent;

import com.zenlavo.ads.AppOpenManager;
import com.zenlavo.textonphoto.pipphoto.activity.ActivitySplashScreen;

public final class SplashAdCallback implements AppOpenManager.AdCallback {
    public final ActivitySplashScreen splashActivity;
    public final Intent launchIntent;

    public final void invoke() {
        ActivitySplashScreen activity = this.splashActivity;
        activity.startActivity(this.launchIntent);
        // Finishing keeps Back from returning to the splash.
        activity.finish();
    }

    public SplashAdCallback(ActivitySplashScreen splashActivity, Intent launchIntent) {
        this.splashActivity = splashActivity;
        this.launchIntent = launchIntent;
    }
}
