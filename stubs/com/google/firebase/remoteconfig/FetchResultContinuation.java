// Stand-in for Remote Config's fetch-result step: a finished fetch completes as a Task<Void>.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class FetchResultContinuation implements SuccessContinuation<Object, Void> {
    public static final FetchResultContinuation INSTANCE = new FetchResultContinuation();

    @Override
    public Task<Void> then(Object result) {
        return Task.forResult(null);
    }
}
