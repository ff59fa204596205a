/*
 * Applies the item tapped in one of the image editor's option lists, chosen by the adapter's mode.
 * Mode 3 fills the editor's text with a texture from the resource list, mode 1 adds a picture
 * sticker and goes back, and any other mode sets or clears a background overlay image.
 */
package app.listener;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.xiaopo.flying.sticker.DrawableSticker;

import app.image.listener.TextTouchListener;

public class ImageEditorOptionClickListener implements View.OnClickListener {
    public final ActivityImageEditor.ImageListAdapter editorHolder;
    public final int position;

    public ImageEditorOptionClickListener(ActivityImageEditor.ImageListAdapter editorHolder, int position) {
        this.editorHolder = editorHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // In mode 3, position 0 means no texture: the shader is cleared and the text painted
        // white.
        if (editorHolder.mode == 3) {
            if (position == 0) {
                editorHolder.editor.tvText.invalidate();
                editorHolder.editor.tvText.getPaint().setShader(null);
                editorHolder.editor.tvText.setTextColor(Color.WHITE);
            } else {
                // MIRROR tiling repeats the decoded image, flipped, in both directions so it
                // covers text larger than the image.
                editorHolder.editor.shader = new BitmapShader(BitmapFactory.decodeResource(editorHolder.editor.getResources(), editorHolder.resIds[position]), Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                editorHolder.editor.tvText.getPaint().setShader(editorHolder.editor.shader);
                // Changing the paint's shader does not redraw the view by itself, hence the
                // invalidate.
                editorHolder.editor.tvText.invalidate();
            }
        } else if (editorHolder.mode == 1) {
            editorHolder.editor.stickerView.addSticker(new DrawableSticker(editorHolder.drawables[position]));
            editorHolder.editor.onBackPressed();
        } else {
            // Position 0 hides the overlay; any other position shows resIds[position] in it and
            // attaches a TextTouchListener.
            if (position == 0) {
                editorHolder.editor.imgadd.setVisibility(View.GONE);
                editorHolder.editor.imgBgblur.setVisibility(View.GONE);
            } else {
                editorHolder.editor.imgadd.setVisibility(View.VISIBLE);
                editorHolder.editor.imgBgblur.setImageResource(editorHolder.resIds[position]);
                editorHolder.editor.imgBgblur.setVisibility(View.VISIBLE);
                editorHolder.editor.imgBgblur.setOnTouchListener(new TextTouchListener());
            }
        }
    }
}
