/*
 * Stores a checkbox's checked state in the favorite flag of the file item at the position fixed
 * when the listener was made; nothing is redrawn or saved here.
 */
package app.listener;

import android.widget.CompoundButton;

import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileAdapter;

public class FileItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;

    public final FileAdapter fileAdapter;

    public FileItemCheckListener(final FileAdapter fileAdapter, final int position) {
        this.fileAdapter = fileAdapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fileAdapter.activity.fileItems.get(position).favorite = isChecked;
    }
}
