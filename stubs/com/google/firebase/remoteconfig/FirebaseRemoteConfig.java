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

    public final Context a;
    /** Runs tasks' continuations (on the calling thread). */
    public final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    /** Fetched, activated and default values. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e_4 = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;
    /** Settings and fetch metadata. */
    public final ConfigMetadataClient i;

    private FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.i = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", 0));
        this.g = new ConfigFetchHandler(c, d, i);
    }

    /** Made anew only when the application changes (as between Robolectric tests). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.a != application) {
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
        for (ConfigContainer container : new ConfigContainer[] {e_4.c(), f.c()}) {
            if (container != null && container.c.has(key)) {
                return container.c.optString(key);
            }
        }
        return null;
    }
}
