/*
 * After the interstitial ad flow, marks the output screen's ad as shown and shares the saved file
 * through shareToApp with the stored path and file.
 */
package app.listener;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

import java.io.File;

public final class SaveToFileCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final ActivityOutput outputActivity;
    public final String path;
    public final File file;

    @Override
    public final void onComplete() {
        outputActivity.adShown = true;
        outputActivity.shareToApp(path, file);
    }

    public SaveToFileCallback(ActivityOutput outputActivity, String path, File file) {
        this.outputActivity = outputActivity;
        this.path = path;
        this.file = file;
    }
}
