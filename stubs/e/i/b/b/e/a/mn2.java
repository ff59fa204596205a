// Stand-in for the mobile ads initialisation status that the setting manager hands its listeners.
package e.i.b.b.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class mn2 extends InitializationStatus {
    public mn2(hn2 manager) {
    }
}
