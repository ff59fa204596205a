// Stand-in for AppCompat's AppCompatDelegate (short name): only its set j of live delegates.
package b.b.c;

import b.f.c_2;

import java.lang.ref.WeakReference;

public class k_2 {
    public static final c_2<WeakReference<k_2>> j = new c_2<WeakReference<k_2>>();
}
