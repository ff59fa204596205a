package com.zenlavo.textonphoto.pipphoto.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The drawee view of the editor's photo layers and its black-and-white side panels.
 */
public class ShapedDraweeView extends SimpleDraweeView {
    public ShapedDraweeView(Context context) {
        super(context);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
