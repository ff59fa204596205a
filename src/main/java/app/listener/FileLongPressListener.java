/*
 * Puts the file list into selection mode on a long press: it clears every item's favorite flag,
 * sets selectionMode, redraws the whole list and shows the delete icon.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileAdapter;

public class FileLongPressListener implements View.OnLongClickListener {
    public final FileAdapter fileAdapter;

    public FileLongPressListener(final FileAdapter fileAdapter) {
        this.fileAdapter = fileAdapter;
    }

    @Override
    public boolean onLongClick(View view) {
        // enter selection mode with every item unchecked
        int i = 0;
        while (i < fileAdapter.activity.fileItems.size()) {
            try {
                fileAdapter.activity.fileItems.get(i).favorite = false;
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        fileAdapter.activity.selectionMode = true;
        fileAdapter.activity.adapter.notifyDataSetChanged();
        fileAdapter.activity.imgdelete.setVisibility(View.VISIBLE);

        // Returning false reports the long press to the view framework as not consumed.
        return false;
    }
}
