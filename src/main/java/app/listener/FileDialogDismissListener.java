/*
 * Closes the dialog when a button is clicked, using dismiss so no cancel listener runs.
 */
package app.listener;

import android.content.DialogInterface;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity;

public class FileDialogDismissListener implements DialogInterface.OnClickListener {
    public FileDialogDismissListener(MyFileActivity fileActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
