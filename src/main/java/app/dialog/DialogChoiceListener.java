/*
 * Handles a pick in a two-item source dialog by getting the PhotoPicker for the stored activity
 * and opening either the gallery or the camera.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppCompatActivity activity = this.activity;
        // Only index 0 goes to the gallery; any other index, not just 1, falls through to the
        // camera.
        if (which == 0) {
            PhotoPicker instance = PhotoPicker.get(activity);
            instance.openGallery(activity);
            return;
        }
        PhotoPicker instance2 = PhotoPicker.get(activity);
        instance2.openCamera(activity);
    }

    public DialogChoiceListener(AppCompatActivity activity) {
        this.activity = activity;
    }
}
