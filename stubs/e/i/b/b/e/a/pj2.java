// Stand-in for the mobile ads wrapper of an AdListener.
package e.i.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class pj2 {
    public final AdListener a;

    public pj2(AdListener listener) {
        a = listener;
    }
}
