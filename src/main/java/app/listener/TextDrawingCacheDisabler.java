/*
 * Turns off the drawing cache of the editor's tvText view; as a Runnable, it can be posted or
 * scheduled.
 */
package app.listener;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class TextDrawingCacheDisabler implements Runnable {
    public final ActivityImageEditor editor;

    public TextDrawingCacheDisabler(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        this.editor.tvText.setDrawingCacheEnabled(false);
    }
}
