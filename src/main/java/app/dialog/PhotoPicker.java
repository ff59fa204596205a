package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Asks for a picture from the gallery (request code 1) or the camera (request code 2). A camera
 * picture is sent on to the crop, as a gallery pick is by the screen that receives it.
 */
public final class PhotoPicker {
    public static PhotoPicker instance;
    public Uri cameraUri;

    public static PhotoPicker get(Activity activity) {
        if (instance == null) {
            instance = new PhotoPicker();
        }
        return instance;
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    public void openCamera(Activity activity) {
        File file = new File(activity.getCacheDir(), "camera.jpg");
        cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, 2);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Each crop gets its own file, so a crop made on the PIP screen does not overwrite
            // the picture that is still shown in the other layer.
            UCrop.of(cameraUri, Uri.fromFile(new File(activity.getCacheDir(), "crop" + System.currentTimeMillis() + ".jpg"))).start(activity);
        }
    }
}
