/*
 * Wires MyFileActivity's views from the given root: it looks up and casts the delete icon, the
 * file list and the empty-state text into the activity's fields, and gives the delete icon a
 * debounced click that asks before deleting. unbind() detaches only the delete click and drops its
 * view; the activity's fields stay set.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.zenlavo.picinpic.R;

import app.listener.DeleteFilesListener;
import app.listener.FileDialogDismissListener;

public class MyFileActivity_ViewBinding implements Unbinder {
    public MyFileActivity_ViewBinding(MyFileActivity myFileActivity, View view) {
        // The description string names both the field and the click method, for the lookup's
        // report when the layout lacks that id.
        View findRequiredView = Utils.findRequiredView(view, R.id.imgdelete, "field 'imgdelete' and method 'deleteSelected'");
        myFileActivity.imgdelete = (ImageView) Utils.castView(findRequiredView, R.id.imgdelete, "field 'imgdelete'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        this.deleteView = findRequiredView;
        // Debounced, so a quick second tap does not open a second dialog.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Asks first; yes deletes every checked image, no only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(myFileActivity);
                builder.setMessage("Delete selected images ?");
                builder.setPositiveButton("YES", new DeleteFilesListener(myFileActivity));
                builder.setNegativeButton("NO", new FileDialogDismissListener(myFileActivity));
                builder.show();
            }
        });
        myFileActivity.Rvfilelist = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.Rvfilelist, "field 'Rvfilelist'"), R.id.Rvfilelist, "field 'Rvfilelist'", RecyclerView.class);
        myFileActivity.tvNoFile = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvNoFile, "field 'tvNoFile'"), R.id.tvNoFile, "field 'tvNoFile'", TextView.class);
    }

    @Override
    public void unbind() {
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
    }

    public View deleteView;
}
