// Stand-in for Dexter's permission request builder: asks the activity for the missing permissions
// and reports the grant state to a MultiplePermissionsListener.
package com.karumi.dexter;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Dexter {
    private static final int REQUEST_CODE = 42;

    private final Activity activity;
    private List<String> permissions = new ArrayList<>();
    private MultiplePermissionsListener listener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Listener calls are made on the calling thread (the only mode here). */
    public Dexter onSameThread() {
        return this;
    }

    /**
     * Reports at once when nothing is missing. Otherwise offers the rationale (if the activity
     * says one should be shown), asks the activity for the missing permissions, and reports
     * when the activity resumes after having been paused by the request.
     */
    public void check() {
        final List<String> missing = new ArrayList<>();
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest(permission));
                }
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionsChecked(report());
            return;
        }
        // This token can only continue the request, whereas Dexter's PermissionToken also has
        // cancelPermissionRequest.
        PermissionToken token = new PermissionToken() {
            @Override
            public void continuePermissionRequest() {
                request(missing);
            }
        };
        if (rationale.isEmpty()) {
            token.continuePermissionRequest();
        } else {
            listener.onPermissionRationaleShouldBeShown(rationale, token);
        }
    }

    private void request(List<String> missing) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean paused;

            @Override
            public void onActivityPaused(Activity a) {
                if (a == activity) {
                    paused = true;
                }
            }

            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && paused) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    listener.onPermissionsChecked(report());
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        // Asks through the caller's own activity with request code 42, so that activity's
        // permission-result callback also receives the answer; Dexter instead asks from its own
        // internal activity. The report here waits for the pause and resume that the system dialog
        // causes.
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** A denied permission with no rationale to show counts as permanently denied. */
    private MultiplePermissionsReport report() {
        boolean allGranted = true;
        boolean permanentlyDenied = false;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    permanentlyDenied = true;
                }
            }
        }
        return new MultiplePermissionsReport(allGranted, permanentlyDenied);
    }
}
