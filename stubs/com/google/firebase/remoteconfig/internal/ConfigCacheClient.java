// Stand-in for Remote Config's ConfigCacheClient: holds one ConfigContainer (fetched, activated or
// defaults) in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** The held container as a completed task. */
    public synchronized Task<ConfigContainer> get() {
        return Task.forResult(container);
    }

    /** The held container, null when none. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /** Puts a container in place of the held one. */
    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Task.forResult(container);
    }

    /** Drops the held container. */
    public synchronized void clear() {
        container = null;
    }
}
