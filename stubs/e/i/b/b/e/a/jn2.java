// Stand-in for the mobile ads task that tells one initialisation listener the manager's status.
package e.i.b.b.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class jn2 implements Runnable {
    public final hn2 manager;
    public final OnInitializationCompleteListener listener;

    public jn2(hn2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
