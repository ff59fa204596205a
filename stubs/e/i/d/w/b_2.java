// Stand-in for Remote Config's fetch-result step: a finished fetch completes as a Task<Void>.
package e.i.d.w;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class b_2 implements SuccessContinuation<Object, Void> {
    public static final b_2 a = new b_2();

    @Override
    public Task<Void> then(Object result) {
        return Task.forResult(null);
    }
}
