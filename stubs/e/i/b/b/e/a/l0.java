// Stand-in for the mobile ads flag registry: a(ctx) sets it up (nothing to read); R2 = the
// initialisation-available flag.
package e.i.b.b.e.a;

import android.content.Context;

public class l0 {
    public static final y<Boolean> R2 = new y<>(true);

    public static void a(Context context) {
    }
}
