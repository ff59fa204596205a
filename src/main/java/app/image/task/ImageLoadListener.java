package app.image.task;

import android.net.Uri;

import e.d.a.q.c_2;

public class ImageLoadListener implements c_2<Uri, e.d.a.m.k.e.b_2> {


    public final ImageEditor imageEditor;

    public ImageLoadListener(ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

}
