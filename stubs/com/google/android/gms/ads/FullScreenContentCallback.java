// Stand-in for the mobile ads FullScreenContentCallback (app-open ads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(String error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
