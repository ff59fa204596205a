// Stand-in for Play services' Task: a result that is complete when created; continuations run at
// once on the calling thread, completion listeners are posted to the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The continuation's value becomes the new task's result. */
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        try {
            return forResult(continuation.then(this));
        } catch (Exception e) {
            return forException(e);
        }
    }

    /** The continuation returns the next task. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return forException(e);
        }
    }

    /** On success the transform returns the next task; a failure passes through. */
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        if (!isSuccessful()) {
            return forException(exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return forException(e);
        }
    }

    /** The listener is called on the main looper. */
    public Task<T> addOnCompleteListener(Activity activity, final OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
