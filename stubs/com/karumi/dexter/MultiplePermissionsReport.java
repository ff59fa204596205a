// Stand-in for Dexter's MultiplePermissionsReport: the outcome of one permission check.
package com.karumi.dexter;

/**
 * Holds only two flags, unlike Dexter's report, which also lists granted and denied responses.
 */
public class MultiplePermissionsReport {
    private final boolean allGranted;
    private final boolean anyPermanentlyDenied;

    public MultiplePermissionsReport(boolean allGranted, boolean anyPermanentlyDenied) {
        this.allGranted = allGranted;
        this.anyPermanentlyDenied = anyPermanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return anyPermanentlyDenied;
    }
}
