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
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
        listener.invoke();
    }

    @Override
    public void b(String error) {
        a();
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
