/*
 * Dismisses the ImageCache dialog, decodes the editor's tempFile into a bitmap and adds it to the
 * sticker view as a new DrawableSticker. It touches views, so it must run on the UI thread.
 */
package app.listener;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

import app.dialog.ImageCache;
import com.xiaopo.flying.sticker.DrawableSticker;

public class StickerImageLoader implements Runnable {
    public final ActivityImageEditor.ShareImageTask task;

    public StickerImageLoader(final ActivityImageEditor.ShareImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ImageCache.getInstance().dismissDialog();
        // No decode options are passed, so BitmapFactory decodes the file at full size.
        DrawableSticker sticker1 = new DrawableSticker(new BitmapDrawable(task.editor.getResources(), BitmapFactory.decodeFile(task.editor.tempFile.getAbsolutePath())));

        task.editor.stickerView.addSticker(sticker1);
    }
}
