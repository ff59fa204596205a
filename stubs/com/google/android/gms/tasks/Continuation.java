// Stand-in for Play services' Continuation: turns a completed Task into the next value.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
