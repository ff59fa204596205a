/*
 * Saves the pip composition and hands it to the image editor when the save dialog is confirmed. It
 * flattens the fragment's blur, shape and solid layers into one bitmap, parks it in the
 * BitmapHolder singleton and writes it as temp.jpg in the app cache. After 500 ms it closes the
 * progress dialog and shows an interstitial whose completion opens the editor on that file.
 * pipFragment must already be set, as PipFragmentClickListener does.
 */
package app.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;

import app.dialog.BitmapHolder;
import app.dialog.ImageCache;
import app.image.task.ImageEditor;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;

import ads.InterstitialAdManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImageDialogListener implements DialogInterface.OnClickListener {

    public final ActivityPipImage pipActivity;

    public SaveImageDialogListener(ActivityPipImage activity) {
        pipActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ImageCache.getInstance().showProgressDialog(pipActivity);
        final ImageEditor fragment = pipActivity.pipFragment;
        fragment.blurImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(fragment.blurImage.getDrawingCache());
        fragment.shapeView.setDrawingCacheEnabled(true);
        Bitmap bitmap2 = Bitmap.createBitmap(fragment.shapeView.getDrawingCache());
        fragment.solidImage.setDrawingCacheEnabled(true);
        Bitmap bitmap3 = Bitmap.createBitmap(fragment.solidImage.getDrawingCache());
        BitmapHolder holder = BitmapHolder.getInstance();
        // Merge the three layers into a single bitmap
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        canvas.drawBitmap(bitmap2, new Matrix(), null);
        canvas.drawBitmap(bitmap3, new Matrix(), null);
        holder.bitmap = createBitmap;

        Context context = fragment.getActivity();
        Bitmap _bitmap = BitmapHolder.getInstance().bitmap;

        File file = new File(context.getCacheDir(), "temp.jpg");
        try (FileOutputStream ostream = new FileOutputStream(file)) {
            _bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
            ostream.flush();
            _bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Uri.fromFile yields a file-scheme uri, which isAbsolute reports as true, so the first
        // run proceeds.
        final Uri uri = Uri.fromFile(new File(context.getCacheDir(), "temp.jpg"));
        final Handler handler = new Handler();
        // Retry every 500 ms until the uri is absolute, then open the editor
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (uri.isAbsolute()) {
                    ImageCache.getInstance().dismissDialog();
                    InterstitialAdManager.getInstance().showInterstitial(pipActivity, new OpenEditorCallback(SaveImageDialogListener.this, uri));
                } else {
                    handler.postDelayed(this, 500);
                }
            }
        }, 500);
    }
}
