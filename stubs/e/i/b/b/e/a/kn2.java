// Stand-in for the mobile ads initialisation-complete task: marks the manager initialised and
// tells every waiting listener.
package e.i.b.b.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class kn2 implements Runnable {
    public final hn2 manager;

    public kn2(hn2 manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e_4 = true;
            manager.h = new mn2(manager);
            for (OnInitializationCompleteListener listener : manager.a) {
                listener.onInitializationComplete(manager.h);
            }
            manager.a.clear();
        }
    }
}
