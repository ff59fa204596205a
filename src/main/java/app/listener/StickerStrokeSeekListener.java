/*
 * Sets the stroke width of the selected text sticker from the seek bar and stores it in the
 * editor's shared strokeWidth. Unlike the other sticker seek listeners, both an empty selection
 * and a non-text sticker show the select-object toast.
 */
package app.listener;

import android.widget.SeekBar;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

import com.xiaopo.flying.sticker.TextSticker;

public class StickerStrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public StickerStrokeSeekListener(final ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (editor.stickerView.getCurrentSticker() instanceof TextSticker) {
                // Progress is divided by 10, so progress 25 gives a width of 2.5; the value stays
                // on the editor even if a later step fails.
                editor.strokeWidth = ((float) progress) / ((float) 10);

                TextSticker t1fragment = (TextSticker) editor.stickerView.getCurrentSticker();
                t1fragment.x.setColor(editor.textColor);
                t1fragment.o = true;
                t1fragment.x.setStrokeWidth(editor.strokeWidth);
                t1fragment.resizeText();

                editor.stickerView.invalidate();
            } else {
                editor.showSelectObjectToast();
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
