// Stand-in for the mobile ads object wrapper interface; a_3.S0 wraps a binder read from a parcel.
package e.i.b.b.c;

import android.os.IBinder;

public interface a_2 {
    class a_3 {
        public static a_2 S0(IBinder binder) {
            return binder == null ? null : new b_2<>(binder);
        }
    }
}
