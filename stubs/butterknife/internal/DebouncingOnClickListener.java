// Stand-in for ButterKnife's DebouncingOnClickListener: passes a click on to doClick, ignoring a
// further click that comes before the main looper has run once since the first.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (!enabled) {
            return;
        }
        enabled = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                enabled = true;
            }
        });
        doClick(v);
    }

    public abstract void doClick(View v);
}
