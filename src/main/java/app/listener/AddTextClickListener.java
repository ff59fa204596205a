/*
 * Forwards a click to the editor's llAddText view through performClick, so this trigger runs the
 * same handler as tapping llAddText.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class AddTextClickListener implements View.OnClickListener {
    public final ActivityImageEditor editor;

    public AddTextClickListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.llAddText.performClick();
    }
}
