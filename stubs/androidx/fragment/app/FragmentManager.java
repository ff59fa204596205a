// Stand-in for the support library's FragmentManager: opens transactions on the framework's
// fragment manager of the activity.
package androidx.fragment.app;

import b.l.a.q;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public q a() {
        return new q(manager.beginTransaction());
    }
}
