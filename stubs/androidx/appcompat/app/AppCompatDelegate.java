// Stand-in for AppCompat's AppCompatDelegate: only its set sActivityDelegates of live delegates.
package androidx.appcompat.app;

import androidx.collection.ArraySet;

import java.lang.ref.WeakReference;

public class AppCompatDelegate {
    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<WeakReference<AppCompatDelegate>>();
}
