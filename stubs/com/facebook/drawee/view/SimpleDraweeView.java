// Stand-in for Fresco's SimpleDraweeView: an ImageView that decodes its controller's Uri and shows it.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;

import java.io.InputStream;

/**
 * Decodes at once on the calling thread when the controller is set and only logs a failed load,
 * unlike Fresco, which loads through its pipeline asynchronously.
 */
public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setController(DraweeController controller) {
        Uri uri = controller.uri;
        Bitmap bitmap = null;
        try {
            if (uri.getScheme() == null) {
                bitmap = BitmapFactory.decodeFile(uri.getPath());
            } else {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            Log.w("SimpleDraweeView", "Cannot load " + uri, e);
        }
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }
}
