// Stand-in for the sticker library's TextSticker: text laid out by a StaticLayout, with optional border and background.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private static final int PADDING = 8;

    private final Context context;
    public String text = "";
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    // Border paint, drawn under the text when o is set.
    public final TextPaint x = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean o;
    // Letter spacing (the callers apply it to both paints).
    public float p;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Drawable background;
    private StaticLayout textLayout;
    private StaticLayout borderLayout;
    private int width = 1;
    private int height = 1;

    public TextSticker(Context context) {
        this.context = context;
        x.setStyle(Paint.Style.STROKE);
    }

    // Sets the background drawable; the colour is the one the drawable was filled with.
    public void o(Drawable drawable, int color) {
        this.background = drawable;
    }

    // Sets the text size, in sp.
    public void p(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(px);
        x.setTextSize(px);
    }

    public void resizeText() {
        int pad = PADDING + (int) Math.ceil(x.getStrokeWidth());
        int textWidth = (int) Math.ceil(Math.max(Layout.getDesiredWidth(text, textPaint), Layout.getDesiredWidth(text, x)));
        textWidth = Math.max(textWidth, 1);
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth).setAlignment(alignment).build();
        borderLayout = StaticLayout.Builder.obtain(text, 0, text.length(), x, textWidth).setAlignment(alignment).build();
        width = textWidth + 2 * pad;
        height = textLayout.getHeight() + 2 * pad;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        if (textLayout == null) {
            return;
        }
        canvas.save();
        canvas.translate((width - textLayout.getWidth()) / 2f, (height - textLayout.getHeight()) / 2f);
        if (o) {
            borderLayout.draw(canvas);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }
}
