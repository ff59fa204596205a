// Stand-in for Remote Config's fetch step, the continuation ConfigFetchHandler runs on the fetched
// values: there is no config server, so the fetch completes at once with no newer values (the
// fetched holder keeps what it had) and records the fetch time.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long cacheExpirationSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long cacheExpirationSeconds) {
        this.handler = handler;
        this.cacheExpirationSeconds = cacheExpirationSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        synchronized (handler.frcMetadata.frcInfoLock) {
            handler.frcMetadata.frcMetadata.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        }
        return Task.forResult(cached.getResult());
    }
}
