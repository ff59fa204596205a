// Stand-in for Glide's request builder: into(view) decodes the source through the Android framework,
// sets it on the view and then tells the listener, all at once on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DrawableRequestBuilder<T> {
    public final Context context;
    public final T model;
    public RequestListener<? super T, GlideDrawable> listener;

    public DrawableRequestBuilder(Context context, T model) {
        this.context = context;
        this.model = model;
    }

    // This stand-in keeps no cache, so every request decodes its source again.
    public DrawableRequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public DrawableRequestBuilder<T> skipMemoryCache(boolean skip) {
        return this;
    }

    public DrawableRequestBuilder<T> listener(RequestListener<? super T, GlideDrawable> listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        GlideDrawable drawable;
        try {
            drawable = new GlideDrawable(context.getResources(), decode());
        } catch (Exception e) {
            if (listener != null) {
                listener.onException(e, model, true);
            }
            return;
        }
        view.setImageDrawable(drawable);
        if (listener != null) {
            listener.onResourceReady(drawable, model, true);
        }
    }

    private Bitmap decode() throws IOException {
        Bitmap bitmap = null;
        if (model instanceof Uri) {
            // content:// (a FileProvider's too), file:// and android.resource:// all open here.
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else if (model instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) model).getPath());
        } else if (model instanceof Integer) {
            int id = (Integer) model;
            bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            if (bitmap == null) {
                // Not a bitmap file (an XML drawable): draw it at its own size.
                Drawable d = context.getDrawable(id);
                if (d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                    bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    d.draw(new Canvas(bitmap));
                }
            }
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return bitmap;
    }
}
