package app.dialog;

import android.content.DialogInterface;

import b.b.c.i_2;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final i_2 activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        i_2 activity = this.activity;
        if (which == 0) {
            PhotoPicker instance = PhotoPicker.get(activity);
            instance.openGallery(activity);
            return;
        }
        PhotoPicker instance2 = PhotoPicker.get(activity);
        instance2.openCamera(activity);
    }

    public DialogChoiceListener(i_2 activity) {
        this.activity = activity;
    }
}
