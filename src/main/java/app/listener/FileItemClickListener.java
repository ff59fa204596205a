package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileListAdapter;

import ads.InterstitialAdManager;
import app.resources.util.BitmapHolder;

public class FileItemClickListener implements View.OnClickListener {
    public final int position;

    public final FileListAdapter fileAdapter;

    public FileItemClickListener(final FileListAdapter fileAdapter, final int position) {
        this.fileAdapter = fileAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!fileAdapter.activity.selectMode) {
            BitmapHolder.getInstance().file = fileAdapter.activity.fileItems.get(position).file;

            InterstitialAdManager.getInstance().showInterstitial(fileAdapter.activity, new ExitOutputCallback(FileItemClickListener.this));
        }
    }
}
