// Stand-in for the mobile ads BaseAdView (the banner view base): loadAd(request) loads on the
// main looper, then shows a grey placeholder box reading "Ad" at the ad size and tells the
// listener onAdLoaded().
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.i.b.b.e.a.gn2;
import e.i.b.b.e.a.kl2;

public class BaseAdView extends FrameLayout {
    public final gn2 j = new gn2();
    public String unitId;
    public AdSize size = AdSize.BANNER;
    public AdListener listener;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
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
            addView(placeholder, new LayoutParams((int) (size.width * density), (int) (size.height * density), Gravity.CENTER));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
