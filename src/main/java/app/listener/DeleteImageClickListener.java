/*
 * Asks for confirmation before deleting one saved image from the file list. A click builds an
 * AlertDialog by filling the builder's AlertController params directly. The positive button
 * deletes the file at the position captured when the listener was created, asks the media scanner
 * to rescan that path, reloads the list through loadFiles and dismisses the dialog. The negative
 * button only dismisses.
 */
package app.listener;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity;
import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileAdapter;

public class DeleteImageClickListener implements View.OnClickListener {
    public final int position;

    public final FileAdapter fileAdapter;

    public final MyFileActivity activity;

    public DeleteImageClickListener(final FileAdapter fileAdapter, final int position, final MyFileActivity activity) {
        this.fileAdapter = fileAdapter;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fileAdapter.activity);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Alert!!";
        params.mMessage = "Are you sure to delete image ?";

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    // The item is looked up by the stored position, so this step and the scan
                    // below must run before loadFiles, while the list still lines up with that
                    // position.
                    fileAdapter.activity.fileItems.get(position).file.delete();
                    // Scanning the now-missing path with no MIME types and no callback lets the
                    // media store notice that the file is gone.
                    MediaScannerConnection.scanFile(activity, new String[]{fileAdapter.activity.fileItems.get(position).file.toString()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                    fileAdapter.activity.loadFiles();

                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        params.mPositiveButtonText = "yes";
        params.mPositiveButtonListener = clickListener;

        DialogInterface.OnClickListener clickListener2 = new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                };

        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = clickListener2;
        params.mIconId = R.drawable.alert;
        builder.show();
    }
}
