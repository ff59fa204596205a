// Stand-in for the mobile ads setting manager: e() = the one; b = lock, a = waiting listeners,
// d = initialising, e_4 = initialised, c = the settings service, g = request configuration (none),
// h = status.
package e.i.b.b.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class hn2 {
    private static hn2 instance;

    public final Object b = new Object();
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public boolean d;
    public boolean e_4;
    public em2 c;
    public final Object g = new Object();
    public mn2 h;

    public static hn2 e() {
        if (instance == null) {
            instance = new hn2();
        }
        return instance;
    }

    // Status once initialised.
    public InitializationStatus a() {
        return h;
    }

    // Version string.
    public String b() {
        return "0";
    }

    // Connects the settings service.
    public void d(Context context) {
        if (c == null) {
            c = new em2();
        }
    }

    // The service's initialisation callback (nothing calls back through it here).
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
