// Stand-in for ObjectWrapper, the mobile ads object wrapper: holds one object (field a).
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> implements IObjectWrapper {
    public final T a;

    public ObjectWrapper(T object) {
        a = object;
    }
}
