package app.listener;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

import app.resources.util.ImageCache;
import e.l.a.a.c_2;

public class StickerImageLoader implements Runnable {
    public final ActivityImageEditor.ShareImageTask task;

    public StickerImageLoader(final ActivityImageEditor.ShareImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ImageCache.getInstance().clear();
        c_2 sticker1 = new c_2(new BitmapDrawable(task.editor.getResources(), BitmapFactory.decodeFile(task.editor.tempFile.getAbsolutePath())));

        task.editor.stickerView.a(sticker1);
    }
}
