/*
 * Glide listener for a Uri load that returns false from both callbacks, so Glide still handles
 * failures and sets the loaded drawable itself. On success it schedules a DrawingCacheRunnable for
 * this listener's editor.
 */
package app.image.task;

import android.net.Uri;
import android.os.Handler;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

public class ImageLoadListener implements RequestListener<Uri, GlideDrawable> {

    @Override
    public boolean onException(Exception e, Uri model, boolean isFirstResource) {
        return false;
    }

    // Once the blur source is set, its drawing cache is blurred with the current radius.
    @Override
    public boolean onResourceReady(GlideDrawable resource, Uri model, boolean isFirstResource) {
        // The 100 ms delay lets the view draw the newly set drawable before the runnable reads its
        // drawing cache.
        new Handler().postDelayed(new DrawingCacheRunnable(this), 100);
        return false;
    }

    public final ImageEditor imageEditor;

    public ImageLoadListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

}
