// Stand-in for the mobile ads banner view base: a(request) loads on the main looper, then shows a
// grey placeholder box reading "Ad" at the ad size and tells the listener C() (loaded).
package e.i.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.i.b.b.e.a.gn2;
import e.i.b.b.e.a.kl2;

public class k_2 extends FrameLayout {
    public final gn2 j = new gn2();
    public String unitId;
    public g_2 size = g_2.f;
    public c_2 listener;

    public k_2(Context context) {
        super(context);
    }

    public k_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(g_2 size) {
        this.size = size;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f_2 request) {
        if (j.h == null) {
            j.h = new kl2();
        }
        j.h.a(() -> {
            float density = getResources().getDisplayMetrics().density;
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(placeholder, new LayoutParams((int) (size.a * density), (int) (size.b * density), Gravity.CENTER));
            if (listener != null) {
                listener.C();
            }
        });
    }
}
