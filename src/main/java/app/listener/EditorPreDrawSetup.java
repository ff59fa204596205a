/*
 * Sizes the editor's layered views to the measured background image, then starts filter thumbnail
 * loading and layer image loading. Running it only registers a pre-draw listener on imgBg; the
 * real work happens on the next pre-draw, once imgBg has a measured size. That callback writes the
 * size into the editor's one-element imageWidth and imageHeight arrays and copies it to the card,
 * sticker and imgadd layers. It then captures imgBg's drawing cache as editor.bitmap and posts a
 * FilterThumbnailLoader, which reads that bitmap and that size. Finally the five imgadd views each
 * get a Fresco controller for the same uri.
 */
package app.listener;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class EditorPreDrawSetup implements Runnable {
    public final Uri uri;

    public final ActivityImageEditor editor;

    public EditorPreDrawSetup(final ActivityImageEditor editor, final Uri uri) {
        this.editor = editor;
        this.uri = uri;
    }

    @Override
    public void run() {
        // Waiting for pre-draw matters because measured sizes are zero before the first layout
        // pass, so running this earlier would size every layer to zero.
        this.editor.imgBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so the resizing and loading happen once and
                // not on every later frame.
                EditorPreDrawSetup.this.editor.imgBg.getViewTreeObserver().removeOnPreDrawListener(this);
                EditorPreDrawSetup.this.editor.imageHeight[0] = EditorPreDrawSetup.this.editor.imgBg.getMeasuredHeight();
                EditorPreDrawSetup.this.editor.imageWidth[0] = EditorPreDrawSetup.this.editor.imgBg.getMeasuredWidth();

                // give every layer the measured size of the background
                EditorPreDrawSetup.this.editor.cardScreen.requestLayout();
                // The layout params are changed in place after requestLayout; the layout pass it
                // schedules runs later on this thread, so it still sees these new sizes.
                EditorPreDrawSetup.this.editor.cardScreen.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.cardScreen.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgBg.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.imgBg.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.stickerView.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.stickerView.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgaddb.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.imgaddb.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgaddl.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.imgaddl.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgaddr.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.imgaddr.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgaddt.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.imgaddt.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgadd.getLayoutParams().width = EditorPreDrawSetup.this.editor.imageWidth[0];
                EditorPreDrawSetup.this.editor.imgadd.getLayoutParams().height = EditorPreDrawSetup.this.editor.imageHeight[0];

                EditorPreDrawSetup.this.editor.imgBg.buildDrawingCache();
                // editor.bitmap is captured here, before the loader is posted, because
                // FilterThumbnailLoader scales this bitmap using the imageWidth and imageHeight
                // stored above.
                EditorPreDrawSetup.this.editor.bitmap = EditorPreDrawSetup.this.editor.imgBg.getDrawingCache();

                LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
                // The orientation is set to horizontal here, so the thumbnail strip scrolls
                // sideways, starting from its first item.
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                manager.scrollToPosition(0);
                EditorPreDrawSetup.this.editor.Rvthumbnails.setLayoutManager(manager);
                EditorPreDrawSetup.this.editor.Rvthumbnails.setHasFixedSize(true);
                Application application = EditorPreDrawSetup.this.editor.getApplication();
                // Posting defers the loader to a later message on this thread's looper, so it runs
                // after this pre-draw callback has returned.
                new Handler().post(new FilterThumbnailLoader(EditorPreDrawSetup.this.editor, application));

                EditorPreDrawSetup.this.editor.imgaddl.setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
                EditorPreDrawSetup.this.editor.imgaddb.setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
                EditorPreDrawSetup.this.editor.imgaddr.setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
                EditorPreDrawSetup.this.editor.imgaddt.setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());
                EditorPreDrawSetup.this.editor.imgadd.setController(Fresco.newDraweeControllerBuilder().setUri(uri).build());

                // Returning true lets the current frame go on drawing.
                return true;
            }
        });
    }
}
