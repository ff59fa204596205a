// Stand-in for ButterKnife's internal Utils under its short name: b finds a required view, a casts it.
package d.b;

import android.view.View;

import butterknife.internal.Utils;

public class c_2 extends Utils {

    public static View b(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }
}
