// Stand-in for the support library's FragmentTransaction: hands each step on to a framework
// FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {
    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container: op 2 replaces what is there, any other op adds. */
    public FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    /** Commits; the main looper runs the transaction. */
    public int commit() {
        return transaction.commit();
    }
}
