/*
 * Serves as an ads initialization-complete listener whose callback ignores the reported status, so
 * initialization leads to no follow-up work.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NoOpListener implements OnInitializationCompleteListener {
    public NoOpListener(InterstitialAdManager manager) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
