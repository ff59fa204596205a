package app.listener;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.view.View;

import androidx.appcompat.app.AlertController;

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
        b.b.c.h_2.a_2 builder = new b.b.c.h_2.a_2(fileAdapter.activity);
        AlertController.b_2 params = builder.a;
        params.e = "Alert!!";
        params.g = "Are you sure to delete image ?";

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                try {
                    fileAdapter.activity.fileItems.get(position).file.delete();
                    MediaScannerConnection.scanFile(activity, new String[]{fileAdapter.activity.fileItems.get(position).file.toString()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                    fileAdapter.activity.loadFiles();

                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        params.h = "yes";
        params.i = clickListener;

        DialogInterface.OnClickListener clickListener2 = new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                };

        params.j = "No";
        params.k = clickListener2;
        params.c = R.drawable.alert;
        builder.c();
    }
}
