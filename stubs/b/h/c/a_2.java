// Stand-in for ContextCompat under its short name, with its permission check a(ctx, permission).
package b.h.c;

import android.content.Context;
import android.os.Process;

import androidx.core.content.ContextCompat;

public class a_2 extends ContextCompat {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
