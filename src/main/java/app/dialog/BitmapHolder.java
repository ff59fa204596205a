/*
 * Lazily created shared holder pairing one bitmap with one file; getInstance creates the instance
 * on its first call and returns that same instance afterwards.
 */
package app.dialog;

import android.graphics.Bitmap;

import java.io.File;

public final class BitmapHolder {
    public static BitmapHolder instance;
    public Bitmap bitmap;
    public File file;

    public static BitmapHolder getInstance() {

        if (instance == null) {
            instance = new BitmapHolder();
        }

        return instance;
    }

}
