/*
 * After an interstitial ad flow completes, opens the output screen from the image editor.
 */
package app.listener;

import android.content.Intent;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

public final class GoToOutputCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final ActivityImageEditor outputActivity;

    @Override
    public final void onComplete() {
        // The editor is not finished here, so it stays on the back stack.
        outputActivity.startActivity(new Intent(outputActivity, ActivityOutput.class));
    }

    public GoToOutputCallback(ActivityImageEditor outputActivity) {
        this.outputActivity = outputActivity;
    }
}
