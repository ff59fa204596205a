// Stand-in for Remote Config's FirebaseRemoteConfig: the one shared instance, made on first use with
// the application context; values come from the activated container, then the defaults; there is no
// config server.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    /** Runs tasks' continuations (on the calling thread). */
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    /** Fetched, activated and default values. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    /** Settings and fetch metadata. */
    public final ConfigMetadataClient frcMetadata;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", 0));
        this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, frcMetadata);
    }

    /** Made anew only when the application changes (as between Robolectric tests). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseRemoteConfig(application);
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long getLong(String key) {
        String value = getValue(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The value's string from the activated container, else the defaults; null when missing. */
    private String getValue(String key) {
        for (ConfigContainer container : new ConfigContainer[] {
                activatedConfigsCache.getBlocking(), defaultConfigsCache.getBlocking()}) {
            if (container != null && container.configsJson.has(key)) {
                return container.configsJson.optString(key);
            }
        }
        return null;
    }
}
