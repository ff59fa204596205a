package app.listener;

import android.content.Intent;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

public final class GoToOutputCallback implements ads.InterstitialAdManager.InterstitialCallback {
    public final ActivityImageEditor.EditorHolder outputActivity;

    @Override
    public final void onComplete() {
        outputActivity.editor.startActivity(new Intent(outputActivity.editor, ActivityOutput.class));
    }

    public GoToOutputCallback(ActivityImageEditor.EditorHolder outputActivity) {
        this.outputActivity = outputActivity;
    }
}
