package app.listener;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.xiaopo.flying.sticker.StickerView;

public class StickerListener implements StickerView.OnStickerOperationListener {
    public final ActivityImageEditor editor;

    public StickerListener(ActivityImageEditor editor) {
        this.editor = editor;
    }
}
