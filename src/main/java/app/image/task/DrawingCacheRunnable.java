package app.image.task;

import android.graphics.Bitmap;

public final class DrawingCacheRunnable implements Runnable {
    public final ImageLoadListener listener;

    @Override
    public final void run() {
        ImageLoadListener listener = this.listener;
        listener.imageEditor.contentView.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(listener.imageEditor.contentView.getDrawingCache());
        listener.imageEditor.contentView.setDrawingCacheEnabled(false);
        listener.imageEditor.capturedBitmap = b;
        listener.imageEditor.new ProcessTask(null).execute(new Integer[]{Integer.valueOf(listener.imageEditor.currentIndex)});
    }

    public DrawingCacheRunnable(ImageLoadListener listener) {
        this.listener = listener;
    }
}
