/*
 * Ignores both the ShareImageTask given to its constructor and every scan-completed callback; an
 * instance only fills MediaScannerConnection's listener type.
 */
package app.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCompletedListener(final ActivityImageEditor.ShareImageTask shareImageTask) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
