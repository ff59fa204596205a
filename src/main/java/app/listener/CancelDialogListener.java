/*
 * Handles a dialog button click by cancelling the dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(ActivityPipImage pipActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel, unlike dismiss, also runs any cancel listener registered on the dialog.
        dialog.cancel();
    }
}
