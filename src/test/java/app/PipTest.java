/*
 * Carries a picture from the home screen through the crop activity into the PIP screen, then
 * checks its frames, blur, replacement background, touch gestures and final merge. crop reads the
 * caller's last start-for-result, runs the crop activity on that request, and feeds its result
 * code and intent back. A pick or capture must therefore already have been returned before crop is
 * called. pipFromGallery chains grant, pick, crop and the next activity into a ready PIP screen.
 * touch builds multi-pointer events, and find with clickItem reaches list rows inside dialog
 * windows.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityPipImage;
import com.zenlavo.textonphoto.pipphoto.activity.MainActivity;

import app.image.task.ImageEditor;

import java.io.File;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 to 11: a picked picture goes through the crop to the PIP screen, which edits and saves it. */
public class PipTest extends AppTest {
    /** Passes the activity's request to the crop activity and the crop's answer back. */
    static void crop(Activity from) {
        // The request must carry UCrop's request code, which is the path on which the caller
        // handles the crop result.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, request.requestCode);
        Activity crop = start(UCropActivity.class, request.intent);
        // receiveResult delivers the crop's code and intent to the caller as its activity result,
        // which moves it on to the PIP screen.
        shadowOf(from).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    static ActivityPipImage pipFromGallery() throws Exception {
        grantAll();
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.menuGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // Request code 1 is the gallery pick; the answer carries a file URI to a saved test photo.
        assertEquals(1, pick.requestCode);
        File photo = photo(new File(app().getCacheDir(), "picked.png"));
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        crop(home);
        ActivityPipImage pip = next(home, ActivityPipImage.class);
        // Intents queued so far are cleared, so later reads see only the PIP screen's own starts.
        shadowOf(app()).clearNextStartedActivities();
        idle(500);
        return pip;
    }

    static void clickItem(Dialog dialog, int index) {
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // The index serves as both position and id, and no row view is passed.
        list.performItemClick(null, index, index);
        idle(100);
    }

    static <T> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the type, the view itself included, or
        // null when none matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An event of the given pointers; their ids are 0, 1, ... unless given. */
    static MotionEvent touch(int action, float[] xs, float[] ys, int... ids) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Explicit ids let a move keep pointer id 1 after pointer 0 lifts, so the handler must
            // follow ids, not indexes.
            properties[i].id = ids.length > 0 ? ids[i] : i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = ys[i];
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now; meta and button state are 0, x and y precision 1, and
        // device, edge flags, source and flags 0.
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void galleryPickGoesThroughTheCropToThePipScreenWhichMasksThePhotoOverItsBlur() throws Exception {
        ActivityPipImage pip = pipFromGallery();
        // After picking and cropping, the photo is in the crop's destination file, which serves as
        // both the framed photo and the blur source until the background is replaced.
        assertTrue(ActivityPipImage.scaleSource.toString().endsWith("destination.jpg"));
        assertEquals(ActivityPipImage.scaleSource, ActivityPipImage.blurSource);
        ImageEditor frame = pip.pipFragment;
        assertEquals(0, frame.position);
        assertEquals(View.GONE, frame.progressLayout.getVisibility());
        Bitmap masked = draw(frame.shapeView);
        // At frame position 0 the mask leaves the corner transparent and the centre opaque.
        assertEquals(0, Color.alpha(masked.getPixel(0, 0)));
        assertEquals(255, Color.alpha(masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2)));
        // The blurred background blends the red and blue halves where they meet.
        Bitmap blurred = ((android.graphics.drawable.BitmapDrawable) frame.blurImage.getDrawable()).getBitmap();
        int middle = blurred.getPixel(blurred.getWidth() / 2, blurred.getHeight() / 2);
        assertTrue(Color.red(middle) > 0 && Color.blue(middle) > 0);
    }

    @Test
    public void cameraPictureGoesThroughTheCropToThePipScreen() throws Exception {
        grantAll();
        MainActivity home = start(MainActivity.class, null);
        home.findViewById(R.id.menuCamera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        Bitmap picture = BitmapFactory.decodeFile(photo(new File(app().getCacheDir(), "shot.png")).getPath());
        try (OutputStream out = app().getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        crop(home);
        ActivityPipImage pip = next(home, ActivityPipImage.class);
        Bitmap cropped = BitmapFactory.decodeFile(ActivityPipImage.scaleSource.getPath());
        // The captured picture reaches the crop through the content URI it was written to, and the
        // cropped file comes out 80 px wide.
        assertEquals(80, cropped.getWidth());
    }

    @Test
    public void framesBlurAndReplacementsChangeThePicture() throws Exception {
        ActivityPipImage pip = pipFromGallery();
        assertEquals(41, pip.Rvthumbnails.getAdapter().getItemCount());
        Bitmap first = draw(pip.pipFragment.shapeView);
        // Every frame leaves a part of the masked photo that its overlay does not cover.
        for (int i = 0; i < 41; i++) {
            pip.Rvthumbnails.holders.get(i).itemView.performClick();
            idle(500);
            assertEquals(i, pip.pipFragment.position);
            Bitmap framed = draw(pip.pipFragment.shapeView), overlay = draw(pip.pipFragment.solidImage);
            int shown = 0;
            for (int y = 0; y < framed.getHeight(); y++) {
                for (int x = 0; x < framed.getWidth(); x++) {
                    // A pixel counts as shown when the masked photo is fully opaque there and the
                    // overlay fully transparent.
                    shown += Color.alpha(framed.getPixel(x, y)) == 255 && Color.alpha(overlay.getPixel(x, y)) == 0 ? 1 : 0;
                }
            }
            // More than a tenth of the area must be shown; on a 100 by 100 view that means over
            // 1000 pixels.
            assertTrue("frame " + i, shown > framed.getWidth() * framed.getHeight() / 10);
        }
        // After the loop the last frame is selected, and its masked photo must differ from the
        // first frame's drawing.
        assertFalse(first.sameAs(draw(pip.pipFragment.shapeView)));

        Bitmap before = draw(pip.pipFragment.blurImage);
        // Seek progress becomes the blur radius directly, and the background redraws differently.
        pip.seekBrightness.setProgress(25);
        idle(500);
        assertEquals(25, pip.pipFragment.radius);
        assertFalse(before.sameAs(draw(pip.pipFragment.blurImage)));

        // Replace the background only, from the gallery.
        Uri photo = ActivityPipImage.scaleSource;
        pip.findViewById(R.id.ll_gallery).performClick();
        idle(100);
        // Option 1 replaces the background only; option 0 in the next dialog starts the gallery
        // pick with request code 1.
        clickItem(dialog(), 1);
        assertEquals(1, pip.selectedOption);
        clickItem(dialog(), 0);
        ShadowActivity.IntentForResult pick = shadowOf(pip).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        File green = new File(app().getCacheDir(), "green.png");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (OutputStream out = new java.io.FileOutputStream(green)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pip).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(green)));
        idle(500);
        // Only the blur source changes: the framed photo keeps its URI and the background turns
        // the green test colour.
        assertEquals(photo, ActivityPipImage.scaleSource);
        assertEquals(Uri.fromFile(green), ActivityPipImage.blurSource);
        assertEquals(Color.GREEN, draw(pip.pipFragment.blurImage).getPixel(5, 5));
    }

    @Test
    public void thePhotoInTheFrameIsDraggedAndPinched() throws Exception {
        ActivityPipImage pip = pipFromGallery();
        View photo = pip.pipFragment.scaleImage;
        int[] at = new int[2];
        photo.getLocationOnScreen(at);
        float x = at[0] + photo.getWidth() / 2f, y = at[1] + photo.getHeight() / 2f;
        // The touch lands on the photo's centre in screen coordinates, so the down event reaches
        // it.
        pip.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{x}, new float[]{y}));
        pip.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{x + 30}, new float[]{y + 20}));
        // A drag of 30 by 20 moves the photo by the same amount.
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
        // Two fingers 40 px apart spread to 80 px in four moves: twice the size.
        x += 30;
        y += 20;
        // The pointer-down action carries pointer index 1 in its index bits, marking the second
        // finger as the one added.
        pip.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{x - 20, x + 20}, new float[]{y, y}));
        for (int step = 1; step <= 4; step++) {
            // At step 4 the fingers sit at x - 40 and x + 40, 80 px apart against the starting 40,
            // a ratio of 2.
            pip.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{x - 20 - 5 * step, x + 20 + 5 * step}, new float[]{y, y}));
        }
        assertEquals(2f, photo.getScaleX(), 0.05f);
        // Lifting the first finger and holding the other still moves nothing.
        pip.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, new float[]{x - 40, x + 40}, new float[]{y, y}));
        pip.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{x + 40}, new float[]{y}, 1));
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
    }

    @Test
    public void doneThenYesMergesTheLayersAndOpensTheEditor() throws Exception {
        ActivityPipImage pip = pipFromGallery();
        pip.findViewById(R.id.imgDone).performClick();
        idle(100);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(600);
        // After 600 ms the editor has not started yet; it starts only after the further two-second
        // wait.
        assertNull(shadowOf(pip).getNextStartedActivity());
        idle(2100);
        ActivityImageEditor editor = next(pip, ActivityImageEditor.class);
        // The editor gets the merged image's URI as a string extra, and its path is the saved
        // file.
        Bitmap merged = BitmapFactory.decodeFile(Uri.parse(editor.getIntent().getStringExtra("imageUri")).getPath());
        // The saved picture is the PIP area as drawn on screen.
        Bitmap screen = draw(pip.pipFragment.getView());
        assertEquals(screen.getWidth(), merged.getWidth());
        assertEquals(screen.getHeight(), merged.getHeight());
        long difference = 0;
        for (int y = 0; y < screen.getHeight(); y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                int a = screen.getPixel(x, y), b = merged.getPixel(x, y);
                difference += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
            }
        }
        // The summed difference over three channels must average under 6 per pixel, about 2 per
        // channel, so small blending differences still pass.
        assertTrue(difference < 2L * 3 * screen.getWidth() * screen.getHeight());
    }

    @Test
    public void blurAveragesColourChannelsOnlyAndNeedsARadius() throws Exception {
        Bitmap source = BitmapFactory.decodeFile(photo(new File(app().getCacheDir(), "b.png")).getPath());
        ImageEditor editor = new ImageEditor();
        // A radius of 0 gives null instead of a bitmap.
        assertNull(editor.applyGaussianBlur(source, 1.0f, 0));
        Bitmap blurred = editor.applyGaussianBlur(source, 1.0f, 3);
        // Columns 5 and 75 lie far from the red and blue boundary and keep their colours
        // unchanged.
        assertEquals(Color.RED, blurred.getPixel(5, 30));
        assertEquals(Color.BLUE, blurred.getPixel(75, 30));
        int edge = blurred.getPixel(39, 30);
        // Alpha stays 255 at the edge, so only the colour channels are averaged.
        assertEquals(255, Color.alpha(edge));
        // Weights 1,2,3,4,3,2,1 over 16: at the last red column 10 of the 16 parts are red.
        assertEquals(255 * 10 / 16, Color.red(edge));
        // The remaining 6 parts are blue; in integer division 255 * 6 / 16 is 95, and red is 255 *
        // 10 / 16, which is 159.
        assertEquals(255 * 6 / 16, Color.blue(edge));
    }
}
