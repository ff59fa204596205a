// Stand-in for Fresco's DraweeController: names the image a drawee view shows.
package com.facebook.drawee.interfaces;

import android.net.Uri;

public class DraweeController {
    public final Uri uri;

    public DraweeController(Uri uri) {
        this.uri = uri;
    }
}
