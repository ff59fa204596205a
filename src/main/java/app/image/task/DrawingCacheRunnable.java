/*
 * Snapshots the editor's blurImage view through its drawing cache. It stores the copy as the
 * editor's sourceBitmap and starts a BlurTask with the editor's current radius.
 */
package app.image.task;

import android.graphics.Bitmap;

public final class DrawingCacheRunnable implements Runnable {
    public final ImageLoadListener listener;

    @Override
    public final void run() {
        ImageLoadListener listener = this.listener;
        listener.imageEditor.blurImage.setDrawingCacheEnabled(true);
        // The copy is taken before the cache is disabled on the next line, because disabling the
        // cache releases the cached bitmap.
        Bitmap b = Bitmap.createBitmap(listener.imageEditor.blurImage.getDrawingCache());
        listener.imageEditor.blurImage.setDrawingCacheEnabled(false);
        listener.imageEditor.sourceBitmap = b;
        listener.imageEditor.new BlurTask(null).execute(new Integer[]{Integer.valueOf(listener.imageEditor.radius)});
    }

    public DrawingCacheRunnable(ImageLoadListener listener) {
        this.listener = listener;
    }
}
