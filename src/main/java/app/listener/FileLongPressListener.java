package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileListAdapter;

public class FileLongPressListener implements View.OnLongClickListener {
    public final FileListAdapter fileAdapter;

    public FileLongPressListener(final FileListAdapter fileAdapter) {
        this.fileAdapter = fileAdapter;
    }

    @Override
    public boolean onLongClick(View view) {
        // enter selection mode with every item unchecked
        int i = 0;
        while (i < fileAdapter.activity.fileItems.size()) {
            try {
                fileAdapter.activity.fileItems.get(i).checked = false;
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        fileAdapter.activity.selectMode = true;
        fileAdapter.activity.adapter.a.b();
        fileAdapter.activity.imgdelete.setVisibility(View.VISIBLE);

        return false;
    }
}
