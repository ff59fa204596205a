/*
 * Sets the alpha of the editor's imgBgblur view straight from the seek progress on each change,
 * with no work when tracking starts or stops.
 */
package app.listener;

import android.widget.SeekBar;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class BlurAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public BlurAlphaSeekListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each progress step is worth 25, so progress 4 passes 100 and progress 10 passes 250.
        editor.imgBgblur.setAlpha(progress * 25);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
