/*
 * Click handler for one entry of the editor's text list: copies that entry into the editor's text
 * view and hides the list.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class FontItemClickListener implements View.OnClickListener {
    public final ActivityImageEditor.TextListAdapter editorHolder;
    public final int position;

    public FontItemClickListener(ActivityImageEditor.TextListAdapter editorHolder, int position) {
        this.editorHolder = editorHolder;
        // position is final, so each row needs its own listener.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        editorHolder.editor.tvText.setText(editorHolder.items[position]);
        editorHolder.editor.Rvtext_list.setVisibility(View.GONE);
    }
}
