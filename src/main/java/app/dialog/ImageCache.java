/*
 * Shared singleton that loads font names and sticker drawables from the app assets, holds a static
 * color table, and shows progress and rating dialogs. Both dialog methods store what they show in
 * the one dialog field, so dismissDialog and the rating dialog's own buttons close whichever
 * dialog was created most recently. The ratingDone flag lives only in memory on this instance. The
 * rating bar also writes ispopup=true to the popupview preferences.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zenlavo.picinpic.R;

import java.io.IOException;
import java.io.InputStream;

public final class ImageCache {
    public static final int[] palette;
    public static ImageCache instance;
    /**
     * Set by the no button or by any rating change, and checked first in showRatingDialog; the
     * later button leaves it false, so the prompt can appear again.
     */
    public boolean ratingDone=false;
    public static ImageCache getInstance() {

        if (instance == null) {
            instance = new ImageCache();
        }

        return instance;
    }

    /**
     * Filled by loadFontNames; stays null if the asset listing fails on the first call.
     */
    public String[] fontNames;
    /**
     * One drawable per file in the sticker asset folder, in listing order.
     */
    public Drawable[] stickers;
    /**
     * Most recently created progress or rating dialog; creating a new one replaces the reference
     * to the old one.
     */
    public AlertDialog dialog;

    /**
     * Lists the file names in the fonts asset folder; on IOException the trace is printed and the
     * previous value of fontNames (null on a first call) is returned.
     */
    public String[] loadFontNames(Activity activity) {
        AssetManager assetManager = activity.getAssets();
        try {
            fontNames = assetManager.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fontNames;
    }

    public void loadStickers(Activity activity) {
        // An IOException or OutOfMemoryError ends loading silently, keeping the drawables decoded
        // so far and leaving the remaining slots null.
        try {
            AssetManager assets = activity.getAssets();
            String[] list = assets.list("sticker");
            stickers = new Drawable[list.length];

            for (int i = 0; i < list.length; i++) {
                // Asset list entries are relative names, so each is prefixed with sticker/ to open
                // it; try-with-resources closes each stream after decoding.
                try (InputStream in = activity.getAssets().open("sticker/" + list[i])) {
                    stickers[i] = Drawable.createFromStream(in, null);
                }
            }
        } catch (IOException ex) {
        } catch (OutOfMemoryError memoryError) {
        }
    }

    public void dismissDialog() {
        try {
            // Guarded so a call with no dialog, or with one no longer showing, does nothing; an
            // exception from dismiss is printed rather than thrown.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Inflated with a null parent, so the layout becomes the dialog's whole content view.
        alertDialogBuilder.setView(((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progressdialog, null));
        dialog = alertDialogBuilder.create();
        // Touches outside the dialog don't close it; it stays up until dismissed.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    static {
        // Static table of packed color ints built once when the class loads; values repeat (the
        // value at index 1 appears again at index 22), so an index, not a value, identifies an
        // entry.
        palette = new int[]{0, -16777216, -1, -10215914, -5688794, -2520960, -11918502, -15383712, -14388829,
                -5649181, -15443406, -14509740, -8532320, -8559096, -2839539, -399457, -9556992, -4568576, -1197159,
                -14997967, -13746093, -5327169, -16777216, -16776961, -16711936, -65536, -256, -16711681, -65281, -12566464,
                -8355712, -8355585, -8323200, -32640, -128, -8323073, -32513, -1499549, -769226, -43230, -26624, -16121,
                -8569704, -5317, -3285959, -7617718, -11751600, -16738680, -16728876, -16537100, -14575885, -12627531,
                -10011977, -6543440, -5434281, -3790808, -2604267, -1086464, -28928, -415707, -6382300, -11171025,
                -13730510, -16750244, -16743537, -16615491, -15374912, -14142061, -12245088, -9823334, -16777088, -16744448,
                -2968354, -8388608, -8388480, -8355840, -16744320, -8355712, -12566464, -16776961, -16711936, -65536,
                -65281, -256, -16711681};

    }

    /**
     * Shows a prompt with later and no buttons and a rating bar; returns at once when ratingDone
     * is already set.
     */
    public void showRatingDialog(final Activity activity) {
        if(ratingDone)
            return;
     AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
     final View dialogRatingBar = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_rating, null);
     final TextView tvNo=dialogRatingBar.findViewById(R.id.Tvno) ;
     final RatingBar ratingBar =(RatingBar) dialogRatingBar.findViewById(R.id.ratingBar);
     TextView tvLater=dialogRatingBar.findViewById(R.id.Tvlater) ;
     tvLater.setOnClickListener( new View.OnClickListener( ) {
         public void onClick(View v) {

             // Reads the shared dialog field at click time and closes that dialog without setting
             // ratingDone.
             dialog.dismiss();
         }
     } );
     tvNo.setOnClickListener( new View.OnClickListener( ) {
         public void onClick(View v) {
ratingDone=true;
             dialog.dismiss();
         }
     } );
     // Runs on every rating change. A rating of 4 or more saves the flag, opens the store page for
     // this package through ACTION_VIEW, and then closes the dialog. A lower rating saves the same
     // flag and only closes the dialog.
     ratingBar.setOnRatingBarChangeListener( new android.widget.RatingBar.OnRatingBarChangeListener( ) {
         public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

             if ( ratingBar.getRating ( ) >= 4 ) {

                 ratingDone=true;
                 String appId=activity.getPackageName ();
                 // commit writes synchronously, so the flag is stored before the store page
                 // starts.
                 SharedPreferences preferences_dashboardcard = activity.getSharedPreferences ( "popupview" , 0 ) ;
                 SharedPreferences.Editor cardeditor = preferences_dashboardcard.edit ( ) ;
                 cardeditor.putBoolean ("ispopup", true) ;
                 cardeditor.commit ( ) ;
                 // The store address is built from the installed package name, so it follows
                 // whatever id the app runs under.
                 String url = "https://play.google.com/store/apps/details?id=" + appId;
                 Intent i = new Intent(Intent.ACTION_VIEW);
                 i.setData(Uri.parse(url));
                 activity.startActivity(i);
                 dialog.dismiss();
             } else {
                 ratingDone=true;
                 SharedPreferences preferences_dashboardcard= activity.getSharedPreferences ( "popupview" , 0 ) ;
                 SharedPreferences.Editor cardeditor = preferences_dashboardcard.edit ( ) ;
                 cardeditor.putBoolean ("ispopup", true) ;
                 cardeditor.commit ( ) ;
                 dialog.dismiss();
             }

         }
     }) ;

     // Sets the content view directly on the builder's params, which has the same effect as
     // setView.
     alertDialogBuilder.P.mView = dialogRatingBar;
     // Skips creating the dialog for a finishing activity; if showing still throws, the trace is
     // printed and a short toast is shown instead.
     if (!activity.isFinishing()) {
try {
    dialog = alertDialogBuilder.create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();
}
catch (Exception e)
{e.printStackTrace ( );
    Toast.makeText(activity, "crash", Toast.LENGTH_SHORT).show();
}
         }
 }
   }
