/*
 * Maps the seek position to an inverted 0–255 value for the editor's applyAlphaColor on every
 * change, whether made by the user or by code, and treats 100 as the top of the range.
 */
package app.listener;

import android.widget.SeekBar;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class BgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public BgAlphaSeekListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 100) {
            editor.applyAlphaColor(0);
        } else if (progress == 0) {
            editor.applyAlphaColor(255);
        } else {
            // Between the ends the value is 255 minus the scaled progress, truncated: progress 50
            // gives 127.5, cut to 127, so 128 is passed.
            editor.applyAlphaColor(255 - ((int) ((((float) progress) / 100.0f) * 255.0f)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
