/*
 * Reacts to sticker gestures in the image editor: a tapped picture sticker slides up the seek bar
 * panel, a double-tapped text sticker triggers the add-text control, and deletions are ignored.
 */
package app.listener;

import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class StickerListener implements StickerView.OnStickerOperationListener {
    public final ActivityImageEditor editor;

    public StickerListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    // A tap on a picture sticker opens its opacity and tint bars.
    @Override
    public void onStickerClicked(Sticker sticker) {
        // The visibility check stops a repeat tap from sliding up the panel again while it is
        // shown.
        if (sticker instanceof DrawableSticker && editor.llseekbar.getVisibility() != View.VISIBLE) {
            editor.slideUp(editor.llseekbar);
        }
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // performClick runs llAddText's own click handler, as a real tap would.
            editor.llAddText.performClick();
        }
    }
}
