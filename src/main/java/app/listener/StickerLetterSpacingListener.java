/*
 * Sets letter spacing on the selected text sticker from the seek bar. With no selection it shows
 * the editor's select-object toast, and a selected sticker that is not a TextSticker is left
 * alone.
 */
package app.listener;

import android.widget.SeekBar;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

import com.xiaopo.flying.sticker.TextSticker;

public class StickerLetterSpacingListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public StickerLetterSpacingListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (editor.stickerView.getCurrentSticker() == null) {
                editor.showSelectObjectToast();
            } else if (editor.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker text1fragment = (TextSticker) editor.stickerView.getCurrentSticker();
                // Progress is divided by 100 to give spacing in ems, so progress 25 gives 0.25.
                // The value is kept in p and applied to both textPaint and x before resizeText
                // recomputes the sticker.
                text1fragment.p = ((float) progress) / ((float) 100);
                text1fragment.textPaint.setLetterSpacing(text1fragment.p);
                text1fragment.x.setLetterSpacing(text1fragment.p);
                text1fragment.resizeText();
                editor.stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
