/*
 * Tracks the display of an app-open ad for AppOpenManager. Showing it sets the shared static
 * isShowingAd flag. Dismissal, or a failure to show, clears the manager's ad and the flag, asks
 * for a new ad, and then calls the caller's callback.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenlavo.ads.AppOpenManager;

public class AppOpenListener extends FullScreenContentCallback {
    public final AppOpenManager.AdCallback listener;
    public final AppOpenManager manager;

    public AppOpenListener(AppOpenManager manager, AppOpenManager.AdCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before fetchAd runs. The caller's listener runs last, after the
        // new request has been made.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
        listener.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
