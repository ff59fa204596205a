// Stand-in for Remote Config's metadata client: the settings/fetch preferences and their lock.
package e.i.d.w.l;

import android.content.SharedPreferences;

public class l {
    public final SharedPreferences a;
    public final Object b = new Object();

    public l(SharedPreferences preferences) {
        this.a = preferences;
    }
}
