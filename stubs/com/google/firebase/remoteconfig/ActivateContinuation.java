// Stand-in for Remote Config's after-activation step: once the fetched values are activated, the
// fetched holder is cleared.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ActivateContinuation implements Continuation<ConfigContainer, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Boolean then(Task<ConfigContainer> task) {
        if (!task.isSuccessful()) {
            return false;
        }
        config.fetchedConfigsCache.clear();
        return true;
    }
}
