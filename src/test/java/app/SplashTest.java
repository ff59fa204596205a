/*
 * Runs the splash screen against a clock advanced by hand. The first test seeds an old PIP Photo
 * folder, then checks the remote-config defaults, which files were moved, and that nothing has
 * started by 2.9 s, a dialog shows at 3.1 s and home opens at 5.2 s. The second test turns
 * is_show_splash off and expects home at 3.1 s, then a new app-open ad.
 */
package app;

import android.os.Environment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.zenlavo.ads.AppOpenManager;
import com.zenlavo.textonphoto.pipphoto.activity.ActivitySplashScreen;
import com.zenlavo.textonphoto.pipphoto.activity.MainActivity;

import ads.InterstitialAdManager;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the splash reads the config defaults, moves old images and opens the home screen. */
public class SplashTest extends AppTest {
    @Test
    public void readsDefaultsMovesOldImagesThenShowsTheSplashAdAndOpensHome() throws Exception {
        File old = new File(Environment.getExternalStorageDirectory(), "PIP Photo");
        // A name with two dots still counts as a .jpg, and it keeps its full name in the pictures
        // folder.
        File jpg = photo(new File(old, "a.b.jpg"));
        File upper = photo(new File(old, "x.JPG"));
        File text = photo(new File(old, "note.txt"));
        pictures().mkdirs();

        ActivitySplashScreen splash = splash();
        assertTrue(FirebaseRemoteConfig.getInstance().getBoolean("is_show_splash"));
        assertEquals(30L, FirebaseRemoteConfig.getInstance().getLong("interstitial_interval"));
        assertFalse(jpg.exists());
        assertTrue(new File(pictures(), "a.b.jpg").exists());
        // Only a lower-case .jpg ending is moved, so the .JPG and .txt files stay where they were.
        assertTrue(upper.exists());
        assertTrue(text.exists());

        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertTrue(dialog().isShowing());
        idle(2100);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTheSplashAdOffShowsTheAppOpenAdThenOpensHome() throws Exception {
        ActivitySplashScreen splash = splash();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The override is made after the splash starts, and the test expects the splash to see it
        // when its delay ends.
        config.activatedConfigsCache.put(new ConfigContainer(new JSONObject().put("is_show_splash", "false")));
        AppOpenManager manager = InterstitialAdManager.getInstance().appOpenManager;
        assertTrue(manager.isAdAvailable());
        // This reference shows later that a different ad object has been loaded in its place.
        Object shown = manager.appOpenAd;

        idle(3100);
        next(splash, MainActivity.class);
        assertFalse(AppOpenManager.isShowingAd);
        idle(100);
        assertTrue(manager.isAdAvailable());
        assertTrue(shown != manager.appOpenAd);
    }
}
