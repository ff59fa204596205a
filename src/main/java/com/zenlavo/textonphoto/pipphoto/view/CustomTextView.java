/*
 * Plain TextView subclass whose two constructors only pass through, so it can be built in code or
 * inflated from a layout.
 */
package com.zenlavo.textonphoto.pipphoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The editor's editable text layer.
 */
public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
