package app.listener;

import android.widget.CompoundButton;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileListAdapter;

public class FileItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;

    public final FileListAdapter fileAdapter;

    public FileItemCheckListener(final FileListAdapter fileAdapter, final int position) {
        this.fileAdapter = fileAdapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fileAdapter.activity.fileItems.get(position).checked = isChecked;
    }
}
