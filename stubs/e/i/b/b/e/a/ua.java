// Stand-in for the mobile ads mediation adapter initialiser (b = shared one; a() has nothing to start).
package e.i.b.b.e.a;

import android.content.Context;

public class ua {
    public static ua b;

    public void a(Context context, String unused) {
    }
}
