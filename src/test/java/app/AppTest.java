/*
 * Base class of the Robolectric tests. Before each test it makes async tasks run inline, resets
 * the interstitial clock and the two image singletons, and idles the looper. The static helpers
 * then start activities, advance the clock, read dialogs, and build or render bitmaps. Subclasses
 * call splash() first where the config or fonts are needed, then start() or next() to follow the
 * screens.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.zenlavo.textonphoto.pipphoto.activity.ActivitySplashScreen;

import ads.InterstitialAdManager;
import app.dialog.BitmapHolder;
import app.dialog.ImageCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the app's tests: one fresh application per test, as the program joins it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetApp() {
        // AsyncTasks run on the calling thread, so their results already exist when the next line
        // asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With 0 the last show looks long past, so a test's first interstitial is not held back by
        // an earlier test.
        InterstitialAdManager.getInstance().lastShownTime = 0L;
        // Clearing the singletons keeps a bitmap or cache from one test from reaching the next.
        BitmapHolder.instance = null;
        ImageCache.instance = null;
        // Lets work queued during set-up run before the test body starts.
        idle(100);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle(long millis) {
        // Runs the main-looper tasks due within the given time and advances the shadow clock by
        // that much.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static void grantAll() {
        // Grants storage read and write and the camera, so permission checks pass without a
        // prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Runs the splash's onCreate, which loads the config defaults (it opens nothing before 3 s). */
    public static ActivitySplashScreen splash() {
        return Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that `from` asked for, after checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the latest intent started from `from`; comparing class names fails fast on a wrong
        // screen, and the intent is passed on so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static File pictures() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PIP Photo");
    }

    /** A photo with a red left half and a blue right half. */
    public static File photo(File file) throws Exception {
        file.getParentFile().mkdirs();
        // 80 x 60, all blue, then the clip limits the red to columns 0-39, so column 2 reads red
        // and column 79 blue.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 40, 60);
        canvas.drawColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours read back exactly for pixel checks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** What the view draws, as a bitmap. */
    public static Bitmap draw(View view) {
        // At least 1 x 1 because createBitmap rejects a zero size, which a view not yet laid out
        // has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
