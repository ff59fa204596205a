/*
 * On confirming the dialog, deletes each listed file whose favorite flag is set and asks the media
 * scanner to rescan its path. It then clears the list, reloads it through the activity, leaves the
 * screen and closes the dialog.
 */
package app.listener;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity;

public class DeleteFilesListener implements DialogInterface.OnClickListener {
    public final MyFileActivity fileActivity;

    public DeleteFilesListener(MyFileActivity fileActivity) {
        this.fileActivity = fileActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < fileActivity.fileItems.size(); i++) {
            try {
                if (fileActivity.fileItems.get(i).favorite) {
                    fileActivity.fileItems.get(i).file.delete();
                    // Rescanning lets the media store drop the removed file.
                    MediaScannerConnection.scanFile(fileActivity, new String[]{fileActivity.fileItems.get(i).file.toString()}, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception stops the loop here, so the list is not cleared or reloaded and the
                // dialog stays open.
                return;
            }
        }
        fileActivity.fileItems.clear();
        fileActivity.loadFiles();
        fileActivity.onBackPressed();
        dialog.dismiss();
    }
}
