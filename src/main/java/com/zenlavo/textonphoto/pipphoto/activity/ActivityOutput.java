/*
 * Shows the finished picture, lets the user save it to a public pictures folder or send it to
 * another app, and calls BannerAdManager and InterstitialAdManager around those actions. onCreate
 * fills Imgoutput from the shared BitmapHolder, either from an in-memory bitmap or from a file
 * that is already written, and that file becomes savedFile. The click handlers set up in
 * ActivityOutput_ViewBinding call saveBitmap, shareBitmap or showAdThenShare. shareBitmap renders
 * Imgoutput to a PNG, and shareToApp picks the target by a string code. Saving and sharing both
 * need the storage write permission, which is requested with code 1 and answered in
 * onRequestPermissionsResult.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlavo.picinpic.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ads.BannerAdManager;
import ads.InterstitialAdManager;
import app.listener.SaveToFileCallback;
import app.dialog.BitmapHolder;
import app.dialog.ImageCache;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityOutput extends AppCompatActivity {
    /**
     * Set only when BitmapHolder had no file; saving and sharing read pixels back from Imgoutput,
     * not from this field.
     */
    public Bitmap bitmap;
    @BindView(R.id.Imgoutput)
    public ImageView Imgoutput;
    @BindView(R.id.TvTitle)
    public TextView TvTitle;
    /**
     * Non-null once the image exists on disk, either taken from BitmapHolder in onCreate or
     * written by saveBitmap. Share handlers reuse it instead of writing a new temp file, and
     * saveBitmap treats it as "already downloaded".
     */
    public File savedFile;

    /**
     * Set to true by the share and wallpaper click handlers in the binding. From then on, onResume
     * shows the rating dialog.
     */
    public boolean shareRequested = false;
    public boolean adShown = false; // when set, actions run without showing an interstitial first

    /**
     * checkCallingOrSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, so this is
     * true only when the write permission is held.
     */
    public final boolean hasStoragePermission() {
        return checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Writes what Imgoutput currently shows as a PNG under Pictures/PIP Photo. It is a no-op with
     * a toast when savedFile is already set, which also covers an image that arrived as a file
     * from BitmapHolder.
     */
    public void saveBitmap() {
        if (savedFile != null) {
            Toast.makeText(ActivityOutput.this, "Already downloaded", Toast.LENGTH_SHORT).show();
            return;
        }

        // Without permission this only starts the request. When the permission is granted nothing
        // is retried, so the user has to tap download again.
        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        // Produces 15 characters, an 8-digit date, an underscore, then a 6-digit time, so two
        // saves within the same second get the same name and the second overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);

            String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/PIP Photo/";
            File file = new File(dir);
            // The return value is ignored. If the folder can't be created, the FileOutputStream
            // below throws and the catch reports "Download failed".
            file.mkdirs();

            File newFile = new File(file, "Textonphoto" + timeStamp + ".png");
            FileOutputStream out = new FileOutputStream(newFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // Assigned only after the stream is closed, so a failed write leaves savedFile null
            // and a later tap tries again.
            savedFile = newFile;

            // Asks the media scanner to index the new file so other apps listing pictures can find
            // it. The completion callback deliberately does nothing.
            MediaScannerConnection.scanFile(ActivityOutput.this,
                    new String[]{newFile.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String s, Uri uri) {}
                    });

            ImageCache.getInstance().showRatingDialog(ActivityOutput.this);

            Toast.makeText(ActivityOutput.this, "Download Completed at " + dir, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ActivityOutput.this, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

//    ---------------------------------------------------------------------------------------------------
//    --------------------------------------Call to Permission to save and share-----------------------

    public void requestStoragePermission() {
        // Below API 23 this does nothing, because there the permission is granted at install time
        // and hasStoragePermission already passes.
        int i = Build.VERSION.SDK_INT;
        if (i >= 23) {
            // Request code 1 is the value that onRequestPermissionsResult checks for.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

//    ------------------------------------------------------------------------------------------------------
//    ----------------------------------------------Call to Apps------------------------------------------

    public void shareBitmap(String str) {
        // Same render-to-PNG steps as saveBitmap, but it writes to Pictures/Share Images/sent/
        // with a "tempImg" prefix and does not set savedFile, so each share without a saved file
        // writes a new file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);

            String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Share Images" + File.separator + "sent" + File.separator;
            File file = new File(dir);
            file.mkdirs();

            File newFile = new File(file, "tempImg" + timeStamp + ".png");
            FileOutputStream out = new FileOutputStream(newFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

            // The file is handed on rather than shared here, so any interstitial can run before
            // the target app opens.
            showAdThenShare(str, newFile);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the code string. "1" opens a general chooser, "2", "3" and "4" send straight
     * to one fixed app package, and "7" offers set-as targets. Any other code does nothing. The
     * str argument must be non-null, or equals throws.
     */
    public void shareToApp(String str, File file) {
        if (str.equals("1")) {
                // share_icon
                try {
                    // getUriForFile needs a provider registered under this authority whose paths
                    // cover the file. Otherwise it throws, and the catch only logs the error, with
                    // no toast for this branch.
                    String i = getPackageName() + ".fileProvider";
                    Log.d("provider", "share: " + i);
                    Uri uriForFile = FileProvider.getUriForFile(this, i, new File(file.getAbsolutePath()));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                    intent.setType("image/png");
                    // 33 is only the request code for the result of the chooser. No result
                    // handling appears in this class.
                    startActivityForResult(Intent.createChooser(intent, "Share File"), 33);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
        else if (str.equals("2")) {
                // whatsapp
                try {
                    String i = getPackageName() + ".fileProvider";
                    Uri uriForFile = FileProvider.getUriForFile(this, i, new File(file.getAbsolutePath()));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // With setPackage, startActivity throws ActivityNotFoundException when that
                    // package is absent. The catch turns that into the "not found" toast.
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "WhatsApp App not found. Please install it", Toast.LENGTH_SHORT).show();
                }
        }
        else if (str.equals("3")) {
                // Facebook
                try {
                    String i = getPackageName() + ".fileProvider";
                    Uri uriForFile = FileProvider.getUriForFile(this, i, new File(file.getAbsolutePath()));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.setPackage("com.facebook.katana");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Facebook App not found. Please install it", Toast.LENGTH_SHORT).show();
                }
        }
        else if (str.equals("4")) {
                // Instagram
                try {
                    String i = getPackageName() + ".fileProvider";
                    Uri uriForFile = FileProvider.getUriForFile(this, i, new File(file.getAbsolutePath()));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/png");
                    intent.setPackage("com.instagram.android");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Instagram App not found. Please install it", Toast.LENGTH_SHORT).show();
                }
        }
        else if (str.equals("7")) {
                // Set as wallpaper
                try {
                    String i = getPackageName() + ".fileProvider";
                    Uri uriForFile = FileProvider.getUriForFile(this, i, new File(file.getAbsolutePath()));
                    // ATTACH_DATA carries the image as the intent data, not as a stream extra, and
                    // the read grant flag lets the chosen app open the content URI.
                    Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                    intent.setDataAndType(uriForFile, "image/png");
                    intent.putExtra("mimeType", "image/png");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Set As"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * The existing comment on adShown covers the skip case. Otherwise the file and code go into a
     * SaveToFileCallback that is given to the interstitial manager.
     */
    public void showAdThenShare(String str, File file) {
        if (!adShown) {
            InterstitialAdManager.getInstance().showInterstitial(
                    this, new SaveToFileCallback(this, str, file)
            );
        } else {
            shareToApp(str, file);
        }
    }

    @Override
    public void onBackPressed() {
        // Passes finish as the callback and does not call super, so the activity closes only when
        // InterstitialAdManager runs that callback.
        InterstitialAdManager.getInstance().showInterstitial(this, this::finish);
    }

//    ---------------------------------------------------------------------------------------------------
//    ------------------------------------------On Create Method----------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        ButterKnife.bind(this);

        try {
            savedFile = BitmapHolder.getInstance().file;
            if (savedFile == null) {
                bitmap = BitmapHolder.getInstance().bitmap;
                Imgoutput.setImageBitmap(bitmap);
            } else {
                // A file source is decoded by Glide with disk caching off, so a file replaced at
                // the same path is not served from an old disk copy.
                Glide.with(this)
                        .load(savedFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false)
                        .into(Imgoutput);
            }
            TvTitle.setText("Save Image");

        } catch (Exception e) {
            e.printStackTrace();
        }
        BannerAdManager.getInstance().showBanner(this);
    }

    @Override
    public void onDestroy() {
        // Banner teardown runs before super.onDestroy, while the activity is still valid.
        BannerAdManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        BannerAdManager.getInstance().pause();
        super.onPause();
    }

    //    -----------------------------------------.onResume-------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.getInstance().resume();

        // Once any share button has set the flag, every later resume shows the rating dialog,
        // including the return from the share target.
        if (shareRequested) {
            ImageCache.getInstance().showRatingDialog(this);
        }
    }

//    ----------------------------------------------------------------------------------------
//    -----------------------------------------ON Request Permission Result-------------------

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // iArr[0] == 0 is PERMISSION_GRANTED, and then nothing is shown. An empty result array
        // throws inside the try and also returns quietly. A denial or any other request code falls
        // through to the alert.
        if (i == 1) {
            try {
                if (iArr[0] == 0) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert).setTitle("Permission alert").setMessage("If you don't give permission you can't save or share it.").setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Asks again with the same code 1, so a second denial brings this alert back.
                requestStoragePermission();
            }
        }).setNegativeButton("Not now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
