/*
 * Once an interstitial ad flow completes, opens the output screen from the activity held by the
 * file item listener's adapter.
 */
package app.listener;

import android.content.Intent;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

public final class ExitOutputCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final app.listener.FileItemClickListener exitRunnable;

    @Override
    public final void onComplete() {
        // The adapter's activity only supplies the context; the intent carries no extras.
        exitRunnable.fileAdapter.activity.startActivity(new Intent(exitRunnable.fileAdapter.activity, ActivityOutput.class));
    }

    public ExitOutputCallback(app.listener.FileItemClickListener exitRunnable) {
        this.exitRunnable = exitRunnable;
    }
}
