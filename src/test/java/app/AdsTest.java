/*
 * Checks both ad placements under Robolectric: banner() opens a screen and returns its banner
 * container once the shimmer is gone, and the interstitial test counts how often the done callback
 * runs as the shadow clock moves.
 */
package app;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;
import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity;

import ads.InterstitialAdManager;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.*;

/** Job 18: the banner as the config says, and the interstitial with its interval. */
public class AdsTest extends AppTest {

    static LinearLayout banner(Class<? extends Activity> type) {
        Activity activity = start(type, null);
        // 100 ms lets the screen's posted banner work run before the checks.
        idle(100);
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_container).getVisibility());
        return activity.findViewById(R.id.banner_container);
    }

    @Test
    public void bannersShowUnlessTheConfigTurnsThemOff() throws Exception {
        splash();
        for (Class<? extends Activity> type : new Class[]{MyFileActivity.class, ActivityOutput.class}) {
            LinearLayout shown = banner(type);
            assertEquals(View.VISIBLE, shown.getVisibility());
            assertEquals(1, shown.getChildCount());
            // draw() never makes a bitmap under 1 px, so a height above 1 shows the ad view really
            // laid out.
            assertTrue(draw(shown).getHeight() > 1);
        }
        // Puts a false is_show_banner into the activated remote config, so the next screen's
        // banner container stays empty.
        FirebaseRemoteConfig.getInstance().activatedConfigsCache.put(new ConfigContainer(new JSONObject().put("is_show_banner", "false")));
        assertEquals(0, banner(MyFileActivity.class).getChildCount());
    }

    @Test
    public void theInterstitialShowsOnceAnInterval() {
        splash();
        Activity activity = start(MyFileActivity.class, null);
        InterstitialAdManager ads = InterstitialAdManager.getInstance();
        int[] done = {0};
        ads.showInterstitial(activity, () -> done[0]++);
        assertTrue(dialog().isShowing());
        // The callback waits about 2 s behind the loading dialog: it has not run at 1.9 s and has
        // run once by 2.1 s.
        idle(1900);
        assertEquals(0, done[0]);
        idle(200);
        assertEquals(1, done[0]);
        assertFalse(dialog().isShowing());

        // A second call inside the interval skips the dialog and runs the callback at once.
        ads.showInterstitial(activity, () -> done[0]++);
        assertEquals(2, done[0]);
        assertFalse(dialog().isShowing());

        ads.lastShownTime -= 30_000; // the manager reads the wall clock: 30 s pass
        ads.showInterstitial(activity, () -> done[0]++);
        assertTrue(dialog().isShowing());
        assertEquals(2, done[0]);
        // Past the interval the dialog shows again and the callback waits its 2 s once more.
        idle(2100);
        assertEquals(3, done[0]);
    }
}
