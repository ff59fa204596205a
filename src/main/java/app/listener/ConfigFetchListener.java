/*
 * Runs when a Remote Config fetch task finishes and, on success, activates the fetched values
 * unless they match the ones already active. It reads the fetched and activated snapshots straight
 * from the config object's caches. It then writes the fetched snapshot into the activated cache
 * and chains an ActivateContinuation on the config's executor to finish the activation.
 */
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
        // A failed fetch leaves the active config as it was.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig config = this.configManager;

            ConfigContainer fetched = config.fetchedConfigsCache.getBlocking();
            if (fetched != null) {
                ConfigContainer stored = config.activatedConfigsCache.getBlocking();
                // Activate the fetched config only when it differs from the stored one
                boolean isNew = true;
                // A missing stored snapshot counts as new; identical configsJson text skips the
                // write.
                if (stored != null && fetched.configsJson.equals(stored.configsJson)) {
                    isNew = false;
                }
                if (isNew) {
                    config.activatedConfigsCache.put(fetched).continueWith(config.executor, new ActivateContinuation(config));
                }
            }
        }
    }
}
