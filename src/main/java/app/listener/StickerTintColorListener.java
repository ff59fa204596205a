/*
 * Tints the drawable of the selected DrawableSticker with the color picked on a ColorSeekBar, then
 * redraws the sticker view.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import com.xiaopo.flying.sticker.DrawableSticker;

public class StickerTintColorListener implements ColorSeekBar.OnColorChangeListener {
    public final ActivityImageEditor editor;

    public StickerTintColorListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }


    public void onColorChangeListener(int barPosition, int alphaBarPosition, int color) {
        if (editor.stickerView.getCurrentSticker() != null && editor.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            ((DrawableSticker) editor.stickerView.getCurrentSticker()).drawable.setTint(color);
            editor.stickerView.invalidate();
        }

        // llseekbar is shown on every color change, even when no drawable sticker is selected and
        // nothing is tinted.
        editor.llseekbar.setVisibility(View.VISIBLE);
    }
}
