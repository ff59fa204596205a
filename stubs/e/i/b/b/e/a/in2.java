// Stand-in for the mobile ads interstitial delegate: b(request) loads through e_4, then a = loaded
// and the listener c hears onAdLoaded().
package e.i.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class in2 {
    public kl2 e_4;
    public AdListener c;
    public boolean a;

    public void b(en2 request) {
        if (e_4 == null) {
            e_4 = new kl2();
        }
        e_4.a(() -> {
            a = true;
            if (c != null) {
                c.onAdLoaded();
            }
        });
    }
}
