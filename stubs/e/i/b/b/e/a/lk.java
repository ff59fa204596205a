// Stand-in for the mobile ads main-thread handler holder.
package e.i.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

public class lk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
