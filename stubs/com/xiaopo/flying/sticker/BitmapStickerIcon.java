// Stand-in for the sticker library's BitmapStickerIcon: an icon drawn at one corner of the current sticker.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    // Gravity: 0 = left-top, 1 = right-top, 2 = left-bottom, 3 = right-bottom corner.
    public final Drawable drawable;
    public final int gravity;
    public float radius = 30f;
    // Centre in view coordinates, set by the view from the current sticker's corners.
    public float x;
    public float y;
    public StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
        if (drawable != null) {
            int r = (int) (radius * 0.6f);
            drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
            drawable.draw(canvas);
        }
    }
}
