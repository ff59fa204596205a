/*
 * Applies the editor's seek bar progress as the opacity of the selected picture sticker and keeps
 * the bar panel visible.
 */
package app.listener;

import android.view.View;
import android.widget.SeekBar;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.xiaopo.flying.sticker.DrawableSticker;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public SeekBarListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only a selected DrawableSticker changes. Drawable alpha runs from 0 to 255, so progress
        // 128 is about half opaque.
        if (editor.stickerView.getCurrentSticker() != null && editor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            ((DrawableSticker) editor.stickerView.getCurrentSticker()).drawable.setAlpha(progress);
            // A new drawable alpha does not redraw the view by itself.
            editor.stickerView.invalidate();
        }
        editor.llseekbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
