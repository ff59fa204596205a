// Stand-in for the mobile ads ad-manager delegate (a remote interface): a(done) answers a load on
// the main looper; A() = is loading; destroy() stops a pending answer; j() pause and G() resume
// have nothing running to pause.
package e.i.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class kl2 {
    public boolean loading;
    public boolean destroyed;

    public void a(Runnable loaded) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (!destroyed) {
                loaded.run();
            }
        });
    }

    public boolean A() throws RemoteException {
        return loading;
    }

    public void destroy() throws RemoteException {
        destroyed = true;
    }

    public void j() throws RemoteException {
    }

    public void G() throws RemoteException {
    }
}
