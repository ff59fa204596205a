/*
 * After the interstitial ad flow, marks the output screen's ad as shown and saves its bitmap.
 */
package app.listener;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

public final class OutputReadyCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final ActivityOutput outputActivity;

    @Override
    public final void onComplete() {
        // Set first so adShown is already true while saveBitmap runs.
        outputActivity.adShown = true;
        outputActivity.saveBitmap();
    }

    public OutputReadyCallback(ActivityOutput outputActivity) {
        this.outputActivity = outputActivity;
    }
}
