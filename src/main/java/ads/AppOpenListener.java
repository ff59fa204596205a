package ads;

import com.zenlavo.ads.AppOpenManager;

import e.i.b.b.a.m;

public class AppOpenListener extends m {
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
