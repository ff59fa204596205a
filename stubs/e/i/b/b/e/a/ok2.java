// Stand-in for the mobile ads ad loader builder task: b(ctx, ..) gives the loader builder delegate.
package e.i.b.b.e.a;

import android.content.Context;

public class ok2 {
    public final String unitId;

    public ok2(ik2 factory, Context context, String unitId, bb adapterCreator) {
        this.unitId = unitId;
    }

    public hl2 b(Context context, boolean unused) {
        return new hl2(unitId);
    }
}
