// Stand-in for Remote Config's ConfigFetchHandler: its executor, the fetched-values holder and the
// metadata.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    /** Default minimum interval between fetches: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetched, ConfigMetadataClient metadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetched;
        this.frcMetadata = metadata;
    }
}
