/*
 * Opens a saved file when its row is tapped outside selection mode: the file at the captured
 * position is stored in the BitmapHolder singleton, then an interstitial is shown with an
 * ExitOutputCallback built from this listener.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileAdapter;

import ads.InterstitialAdManager;
import app.dialog.BitmapHolder;

public class FileItemClickListener implements View.OnClickListener {
    public final int position;

    public final FileAdapter fileAdapter;

    public FileItemClickListener(final FileAdapter fileAdapter, final int position) {
        this.fileAdapter = fileAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // In selection mode a tap does nothing here.
        if (!fileAdapter.activity.selectionMode) {
            BitmapHolder.getInstance().file = fileAdapter.activity.fileItems.get(position).file;

            InterstitialAdManager.getInstance().showInterstitial(fileAdapter.activity, new ExitOutputCallback(FileItemClickListener.this));
        }
    }
}
