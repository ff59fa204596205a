/*
 * When the interstitial ad flow completes, opens the image editor on the saved image, passing its
 * uri as a string extra named imageUri.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public final class OpenEditorCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final SaveImageDialogListener editorRunnable;
    public final Uri imageUri;

    @Override
    public final void onComplete() {
        // The uri travels as a string, so the editor must parse it back.
        editorRunnable.pipActivity.startActivity(new Intent(editorRunnable.pipActivity, ActivityImageEditor.class).putExtra("imageUri", imageUri.toString()));
    }

    public OpenEditorCallback(SaveImageDialogListener editorRunnable, Uri imageUri) {
        this.editorRunnable = editorRunnable;
        this.imageUri = imageUri;
    }
}
