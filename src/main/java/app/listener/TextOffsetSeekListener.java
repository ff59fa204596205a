/*
 * Converts the seek position into the editor's shadowDx and shadowDy, then calls applyColor with
 * the current textColor.
 */
package app.listener;

import android.widget.SeekBar;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class TextOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public TextOffsetSeekListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int base = 10;

        // each block of 10 steps moves the shadow in a different direction
        if (progress < base) {
            // Below 10 the offset runs diagonally from (-10, -10) at progress 0 to (-1, -1) at 9;
            // progress 10, 20 and 30 reset it to (0, 0).
            this.editor.shadowDx = progress - base;
            this.editor.shadowDy = progress - base;
        } else if ((progress == base) || (progress == 20) || (progress == 30)) {
            this.editor.shadowDx = 0;
            this.editor.shadowDy = 0;
        } else if ((progress < 20) && (progress > 10)) {
            // Progress 15 gives (-5, 5); in the next block progress 25 gives (5, -5); above 30
            // both values follow progress, so 35 gives (5, 5).
            this.editor.shadowDx = 10 - progress;
            this.editor.shadowDy = progress - 10;
        } else if ((progress < 30) && (progress > 20)) {
            this.editor.shadowDx = progress - 20;
            this.editor.shadowDy = 20 - progress;
        } else {
            this.editor.shadowDx = progress - 30;
            this.editor.shadowDy = progress - 30;
        }

        this.editor.applyColor(this.editor.textColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
