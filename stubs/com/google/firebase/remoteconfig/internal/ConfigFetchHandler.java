// Stand-in for Remote Config's ConfigFetchHandler: its executor, the fetched-values holder and the
// metadata.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    /** Default minimum interval between fetches: 12 hours, in seconds. */
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCacheClient e_4;
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetched, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e_4 = fetched;
        this.g = metadata;
    }
}
