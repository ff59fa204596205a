package app.listener;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class StickerListener implements StickerView.OnStickerOperationListener {
    public final ActivityImageEditor editor;

    public StickerListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            editor.llAddText.performClick();
        }
    }
}
