// Stand-in for the mobile ads task that tells one initialisation listener the manager's status.
package e.i.b.b.e.a;

import e.i.b.b.a.a0.c_2;

public class jn2 implements Runnable {
    public final hn2 manager;
    public final c_2 listener;

    public jn2(hn2 manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
