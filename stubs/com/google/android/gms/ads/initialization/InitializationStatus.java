// Stand-in for the mobile ads InitializationStatus (nothing to report).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
