// Stand-in for the mobile ads native ad loader builder delegate (a remote interface): g5 = native
// ad callback, w3 = options, D0 = AdListener, g4() = the loader delegate (this one serves as it);
// f1(request) answers on the main looper with a placeholder native ad, then tells the AdListener onAdLoaded().
package e.i.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class hl2 extends kl2 {
    public final String unitId;
    public p5 content;
    public x2 options;
    public pj2 listener;

    public hl2(String unitId) {
        this.unitId = unitId;
    }

    public void g5(p5 content) throws RemoteException {
        this.content = content;
    }

    public void w3(x2 options) throws RemoteException {
        this.options = options;
    }

    public void D0(pj2 listener) throws RemoteException {
        this.listener = listener;
    }

    public hl2 g4() throws RemoteException {
        return this;
    }

    public void f1(en2 request) throws RemoteException {
        a(() -> {
            if (content != null) {
                content.a.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Placeholder ad"));
            }
            if (listener != null) {
                listener.a.onAdLoaded();
            }
        });
    }
}
