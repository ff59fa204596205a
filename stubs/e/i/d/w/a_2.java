// Stand-in for Remote Config's after-activation step: once the fetched values are activated, the
// fetched holder is cleared.
package e.i.d.w;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class a_2 implements Continuation<ConfigContainer, Boolean> {
    private final FirebaseRemoteConfig config;

    public a_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Boolean then(Task<ConfigContainer> task) {
        if (!task.m()) {
            return false;
        }
        config.d.a();
        return true;
    }
}
