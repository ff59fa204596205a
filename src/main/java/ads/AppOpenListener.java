package ads;

import com.zenlavo.ads.AppOpenManager;

import e.i.b.b.a.m;

public class AppOpenListener extends m {
    public final AppOpenManager.Listener listener;
    public final AppOpenManager manager;

    public AppOpenListener(AppOpenManager manager, AppOpenManager.Listener listener) {
        this.manager = manager;
        this.listener = listener;
    }

}
