/*
 * Tests the output screen, which shows the bitmap left in the BitmapHolder singleton and offers
 * save, share, per-app share, wallpaper and a rating dialog. open puts a decoded test photo in
 * that holder before building the activity, optionally granting permissions first. Most actions
 * show a dialog and act only after about two seconds of idling, so tests check the state both
 * before and after that wait.
 */
package app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RatingBar;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

import app.dialog.BitmapHolder;
import app.dialog.ImageCache;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: the output screen's save, share, app shares, wallpaper, rating dialog and back. */
public class OutputTest extends AppTest {
    ActivityController<ActivityOutput> controller;
    ActivityOutput out;

    /**
     * When granted is false no grant is made, so saving has to ask for write permission.
     */
    void open(boolean granted) throws Exception {
        if (granted) grantAll();
        // Filled before setup so the new activity finds the photo.
        BitmapHolder.getInstance().bitmap = BitmapFactory.decodeFile(photo(new File(app().getCacheDir(), "p.png")).getPath());
        controller = Robolectric.buildActivity(ActivityOutput.class).setup();
        out = controller.get();
        idle(100);
    }

    void click(int id) {
        out.findViewById(id).performClick();
        idle(10);
    }

    /** Red on the left, blue on the right, as the photo. */
    static void assertPhoto(Bitmap image) {
        // Sampling the middle row at a quarter and three quarters of the width stays clear of the
        // boundary between the halves; for a width of 80 that is x 20 and x 60.
        int y = image.getHeight() / 2;
        assertEquals(Color.RED, image.getPixel(image.getWidth() / 4, y));
        assertEquals(Color.BLUE, image.getPixel(image.getWidth() * 3 / 4, y));
    }

    @Test
    public void saveShowsTheAdThenWritesTheImageAndAsksForARating() throws Exception {
        open(true);
        click(R.id.Sldownload);
        assertTrue(dialog().isShowing());
        // File.list returns null when the folder does not exist, so nothing has been written while
        // the dialog shows.
        assertNull(pictures().list());
        idle(2100);
        File[] saved = pictures().listFiles();
        assertEquals(1, saved.length);
        // The name is the prefix, a group of eight digits and a group of six joined by an
        // underscore, then .png.
        assertTrue(saved[0].getName().matches("Textonphoto\\d{8}_\\d{6}\\.png"));
        assertPhoto(BitmapFactory.decodeFile(saved[0].getPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Completed at "));
        assertNotNull(dialog().findViewById(R.id.ratingBar));
    }

    @Test
    public void withoutWritePermissionSaveAsksAndADenialExplains() throws Exception {
        open(false);
        click(R.id.Sldownload);
        idle(2100);
        assertNull(pictures().list());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(out).getLastRequestedPermission().requestedPermissions);
        // Result -1 is the platform's permission denied value, and a denial must bring up the
        // explanation alert.
        out.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        AlertDialog alert = (AlertDialog) dialog();
        assertEquals("Permission alert", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void aSavedFileIsNotSavedAgain() throws Exception {
        // A file already set in the holder marks the image as saved, so saving again only shows a
        // toast and leaves the one file.
        BitmapHolder.getInstance().file = photo(new File(pictures(), "old.jpg"));
        open(true);
        assertPhoto(draw(out.Imgoutput));
        click(R.id.Sldownload);
        idle(2100);
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pictures().list().length);
    }

    @Test
    public void shareShowsTheAdThenAChooserWithTheImageThenTheRatingOnReturn() throws Exception {
        open(true);
        click(R.id.Slshare);
        // The chooser is not started until the two-second wait has elapsed.
        assertNull(shadowOf(out).getNextStartedActivity());
        idle(2100);
        Intent chooser = shadowOf(out).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI from the app's file provider, and reading it back
        // yields the same photo.
        assertEquals("com.zenlavo.picinpic.fileProvider", uri.getAuthority());
        assertPhoto(BitmapFactory.decodeStream(app().getContentResolver().openInputStream(uri)));

        // Returning to the screen after sharing is what raises the rating dialog.
        controller.pause().resume();
        assertNotNull(dialog().findViewById(R.id.ratingBar));
        dialog().findViewById(R.id.Tvlater).performClick();
        assertFalse(dialog().isShowing());

        click(R.id.Slwallpaper);
        Intent set = shadowOf(out).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("android.intent.action.ATTACH_DATA", set.getAction());
        assertEquals("image/png", set.getType());
        assertEquals("com.zenlavo.picinpic.fileProvider", set.getData().getAuthority());
    }

    @Test
    public void appSharesGoToTheAppOrSayItIsMissing() throws Exception {
        open(true);
        int[] views = {R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        String[] names = {"WhatsApp", "Facebook", "Instagram"};
        for (int i = 0; i < 3; i++) {
            click(views[i]);
            idle(2100);
            Intent sent = shadowOf(out).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // Once activities are checked, none of the three target apps resolves, so each click
        // starts nothing and shows a not-found toast naming the app.
        shadowOf(app()).checkActivities(true);
        for (int i = 0; i < 3; i++) {
            click(views[i]);
            assertNull(shadowOf(out).getNextStartedActivity());
            assertEquals(names[i] + " App not found. Please install it", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void backClosesAfterTheAd() throws Exception {
        open(true);
        click(R.id.Imgback);
        assertTrue(dialog().isShowing());
        assertFalse(out.isFinishing());
        idle(2100);
        assertTrue(out.isFinishing());
    }

    @Test
    public void ratingLaterAsksAgainNoNeverAndAHighRatingOpensTheStore() throws Exception {
        open(true);
        ImageCache cache = ImageCache.getInstance();
        // Later dismisses the dialog but lets it show again; No dismisses it and stops it showing
        // at all for this instance.
        cache.showRatingDialog(out);
        dialog().findViewById(R.id.Tvlater).performClick();
        cache.showRatingDialog(out);
        assertTrue(dialog().isShowing());
        dialog().findViewById(R.id.Tvno).performClick();
        assertFalse(dialog().isShowing());
        cache.showRatingDialog(out);
        assertFalse(dialog().isShowing());

        for (int stars : new int[]{3, 5}) {
            // Clearing the singleton and the preference gives each rating a fresh start. Both 3
            // and 5 stars close the dialog and set ispopup, yet the queue below holds just one
            // store page.
            ImageCache.instance = null;
            ImageCache.getInstance().showRatingDialog(out);
            ((RatingBar) dialog().findViewById(R.id.ratingBar)).setRating(stars);
            assertFalse(dialog().isShowing());
            assertTrue(out.getSharedPreferences("popupview", 0).getBoolean("ispopup", false));
            out.getSharedPreferences("popupview", 0).edit().clear().commit();
        }
        assertEquals("https://play.google.com/store/apps/details?id=com.zenlavo.picinpic",
                shadowOf(out).getNextStartedActivity().getDataString());
        assertNull(shadowOf(out).getNextStartedActivity());
    }
}
