// Stand-in for the mobile ads logging and precondition helper.
package e.i.b.b.b;

import android.util.Log;

import java.util.List;

public class k_2 {
    private static final String TAG = "Ads";

    // Error.
    public static void H2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    // Warning with a cause.
    public static void N2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    // Error from a remote call.
    public static void V2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    // Information.
    public static void b3(String message) {
        Log.i(TAG, message);
    }

    // Logs a list's name with its expected and actual size.
    public static void w1(String name, int count, List<?> data) {
        Log.d(TAG, name + ": " + count + " of " + data.size());
    }

    // Not-null check.
    public static <T> T p(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
