// Stand-in for Remote Config's fetch step: there is no config server, so the fetch completes at
// once with no newer values (the fetched holder keeps what it had) and records the fetch time.
package e.i.d.w.l;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class g_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final j_2 handler;
    private final long cacheExpirationSeconds;

    public g_2(j_2 handler, long cacheExpirationSeconds) {
        this.handler = handler;
        this.cacheExpirationSeconds = cacheExpirationSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        synchronized (handler.g.b) {
            handler.g.a.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        }
        return Task.forResult(cached.getResult());
    }
}
