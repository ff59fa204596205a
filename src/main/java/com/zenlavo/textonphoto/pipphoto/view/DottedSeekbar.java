/*
 * Draws a short dot drawable over the normal seek bar at each value in dots, spread across the
 * track between the paddings. setDots and setDotsDrawable both invalidate, so a change shows on
 * the next draw.
 */
package com.zenlavo.textonphoto.pipphoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that marks the given progress values with a dot drawable.
 */
public class DottedSeekbar extends SeekBar {
    public int[] dots = new int[0];
    public Drawable dotsDrawable;

    public DottedSeekbar(Context context) {
        super(context);
    }

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDots(int[] dots) {
        this.dots = dots;
        invalidate();
    }

    public void setDotsDrawable(int res) {
        dotsDrawable = getContext().getDrawable(res);
        invalidate();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a drawable is set, and a max of 0 would divide by zero below.
        if (dotsDrawable == null || getMax() <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int half = getHeight() / 4;
        for (int dot : dots) {
            // E.g. 200 px of track, max 100, dot 25: 200*25/100 = 50 px right of the left padding.
            // The dot is 4 px wide and spans the middle half of the height.
            int x = getPaddingLeft() + width * dot / getMax();
            dotsDrawable.setBounds(x - 2, getHeight() / 2 - half, x + 2, getHeight() / 2 + half);
            dotsDrawable.draw(canvas);
        }
    }
}
