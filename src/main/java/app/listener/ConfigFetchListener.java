package app.listener;

import com.zenlavo.textonphoto.pipphoto.activity.ActivitySplashScreen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ConfigFetchListener implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig configManager;

    public ConfigFetchListener(ActivitySplashScreen activity, FirebaseRemoteConfig configManager) {
        this.configManager = configManager;
    }

    public void onComplete(Task<Void> task) {
        if (task.m()) {
            FirebaseRemoteConfig config = this.configManager;

            ConfigContainer fetched = config.d.c();
            if (fetched != null) {
                ConfigContainer stored = config.e_4.c();
                // Activate the fetched config only when it differs from the stored one
                boolean isNew = true;
                if (stored != null && fetched.c.equals(stored.c)) {
                    isNew = false;
                }
                if (isNew) {
                    config.e_4.f(fetched).d(config.c, new ActivateContinuation(config));
                }
            }
        }
    }
}
