// Stand-in for the mobile ads AdView (the banner); everything is in its base k_2.
package e.i.b.b.a;

import android.content.Context;
import android.util.AttributeSet;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
