// Stand-in for the mobile ads settings service (a remote interface): w6 runs the wrapped
// initialisation task on the main looper; the other calls have nothing to set.
package e.i.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class em2 {
    public void K0(hn2.a_2 callback) throws RemoteException {
    }

    public void L4(bb adapterCreator) throws RemoteException {
    }

    public void H0() throws RemoteException {
    }

    public void w6(String unused, IObjectWrapper task) throws RemoteException {
        new Handler(Looper.getMainLooper()).post((Runnable) ((ObjectWrapper<?>) task).a);
    }
}
