// Stand-in for the mobile ads FullScreenContentCallback (app-open ads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    // Dismissed.
    public void a() {
    }

    // Failed to show.
    public void b(String error) {
    }

    // Shown.
    public void c() {
    }
}
