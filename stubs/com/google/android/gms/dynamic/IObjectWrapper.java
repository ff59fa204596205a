// Stand-in for IObjectWrapper, the mobile ads object wrapper interface; Stub.asInterface wraps a
// binder read from a parcel.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : new ObjectWrapper<>(binder);
        }
    }
}
