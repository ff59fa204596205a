// Stand-in for IObjectWrapper, the mobile ads object wrapper interface; Stub.S0 wraps a binder
// read from a parcel.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    class Stub {
        public static IObjectWrapper S0(IBinder binder) {
            return binder == null ? null : new ObjectWrapper<>(binder);
        }
    }
}
