// Stand-in for Glide's RequestManager: load(source) starts a request for a Uri, a File or a resource id.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public DrawableRequestBuilder<Uri> load(Uri uri) {
        return new DrawableRequestBuilder<Uri>(context, uri);
    }

    public DrawableRequestBuilder<File> load(File file) {
        return new DrawableRequestBuilder<File>(context, file);
    }

    public DrawableRequestBuilder<Integer> load(int resourceId) {
        return new DrawableRequestBuilder<Integer>(context, resourceId);
    }
}
