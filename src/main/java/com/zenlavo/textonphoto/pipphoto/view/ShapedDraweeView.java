package com.zenlavo.textonphoto.pipphoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlavo.picinpic.R;

/**
 * The drawee view of the editor's photo layers and its black-and-white side panels: with the
 * layout's side attribute it draws only that half (1 top, 2 bottom, 3 left, 4 right), else all.
 */
public class ShapedDraweeView extends SimpleDraweeView {
    public int side;

    public ShapedDraweeView(Context context) {
        super(context);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedDraweeView);
        side = a.getInt(R.styleable.ShapedDraweeView_side, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.clipRect(side == 4 ? width / 2 : 0, side == 2 ? height / 2 : 0, side == 3 ? width / 2 : width, side == 1 ? height / 2 : height);
        super.onDraw(canvas);
    }
}
