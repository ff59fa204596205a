// Stand-in for the support library's FragmentTransaction (short name): hands each step on to a
// framework FragmentTransaction.
package b.l.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public class q {
    public final FragmentTransaction transaction;

    public q(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container: op 2 replaces what is there, any other op adds. */
    public q e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    /** Commits; the main looper runs the transaction. */
    public int c() {
        return transaction.commit();
    }
}
