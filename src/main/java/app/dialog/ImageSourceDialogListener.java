/*
 * Handles a pick in a first dialog. It records the chosen index on the activity, which must be an
 * ActivityPipImage or the cast throws. It then opens a second dialog titled from title_pick, with
 * gallery and camera items whose clicks go to DialogChoiceListener.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;

import java.util.Objects;

public final class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    public final ImageCache helper;
    public final AppCompatActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ImageCache helper = this.helper;
        AppCompatActivity activity = this.activity;
        // Throws NullPointerException if the listener was built with a null helper.
        Objects.requireNonNull(helper);
        ((ActivityPipImage) activity).selectedOption = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String string = activity.getString(R.string.title_pick);
        AlertController.AlertParams params = builder.P;
        params.mTitle = string;
        // Item order matters: gallery is index 0 and camera is index 1, matching
        // DialogChoiceListener's check for 0.
        params.mItems = new String[]{activity.getString(R.string.gallery), activity.getString(R.string.camera)};
        builder.P.mOnClickListener = new DialogChoiceListener(activity);
        // The second dialog is shown only while the activity is neither finishing nor destroyed,
        // so it has a live window.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            builder.create().show();
        }
    }

    public ImageSourceDialogListener(ImageCache helper, AppCompatActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
