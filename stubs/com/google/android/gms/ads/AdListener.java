// Stand-in for the mobile ads AdListener: the ad's events, each empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    // Loaded.
    public void C() {
    }

    // Failed to load, with an error code.
    public void r(int code) {
    }

    // Closed.
    public void n() {
    }

    // Opened.
    public void G() {
    }

    // Left the application.
    public void z() {
    }
}
