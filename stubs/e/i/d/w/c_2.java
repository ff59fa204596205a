// Stand-in for the short form of Remote Config's FirebaseRemoteConfig: the one shared instance,
// made on first use with the application context.
package e.i.d.w;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class c_2 extends FirebaseRemoteConfig {
    private static c_2 instance;

    private c_2(Context context) {
        super(context);
    }

    /** Made anew only when the application changes (as between Robolectric tests). */
    public static synchronized c_2 b() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.a != application) {
            instance = new c_2(application);
        }
        return instance;
    }

    /** getBoolean. */
    public boolean a(String key) {
        return getBoolean(key);
    }

    /** getLong. */
    public long c(String key) {
        return getLong(key);
    }
}
