/*
 * Drives the home activity: each test builds and sets up a fresh MainActivity, then checks the
 * native ad and the permission settings dialog shown on resume, which menu entries start which
 * activities, and the exit confirmation on back. click and started work as a pair. They first
 * empty whatever was queued before the click, then report the first started intent that is not a
 * runtime permission request. This way the permission prompts the home screen raises do not hide
 * the navigation being checked.
 */
package app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityExit;
import com.zenlavo.textonphoto.pipphoto.activity.MainActivity;
import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-4: home permissions and native ad, the menu, the exit dialog. */
public class HomeTest extends AppTest {
    /**
     * Kept so tests can drive lifecycle steps such as a pause followed by a resume, which is what
     * brings up the settings dialog.
     */
    ActivityController<MainActivity> home;
    MainActivity main;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
    }

    /** What the view's click started, apart from permission prompts. */
    Intent click(int id) {
        while (started() != null) ;
        // The loop above empties the started-activity queue first, so the returned intent belongs
        // to this click alone.
        main.findViewById(id).performClick();
        idle(10);
        return started();
    }

    Intent started() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Recurses past each permission request intent and returns null once the queue is empty; a
        // queue of a permission request followed by the file list intent yields the file list
        // intent.
        return intent == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) ? intent : started();
    }

    @Test
    public void showsTheNativeAdAndOffersSettingsWhenPermissionsArePermanentlyDenied() {
        idle(100);
        // After idling, the shimmer container is gone and the ad container holds exactly one
        // child, the inflated ad.
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_container).getVisibility());
        FrameLayout ad = main.findViewById(R.id.native_ad_container);
        assertEquals(1, ad.getChildCount());
        assertEquals("Placeholder ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertNull(dialog());

        // No dialog appeared right after setup; it takes a pause then resume, with permissions
        // still denied, to bring up the settings dialog.
        home.pause().resume();
        AlertDialog settings = (AlertDialog) dialog();
        assertTrue(settings.isShowing());
        assertEquals("Change Permissions in Settings", shadowOf(settings).getTitle().toString());
        while (started() != null) ;
        // Earlier prompts were drained just above, so the settings intent is the next one read.
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent intent = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.zenlavo.picinpic", intent.getDataString());
    }

    @Test
    public void grantingAtThePromptShowsNoDialog() {
        grantAll();
        home.pause().resume();
        assertNull(dialog());
    }

    @Test
    public void myCreationsOpensOnlyWithEveryPermission() {
        String[] all = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Each pass grants all permissions and then denies exactly one of the three; the click
        // must start nothing and request just that one permission.
        for (String missing : all) {
            grantAll();
            shadowOf(app()).denyPermissions(missing);
            assertNull(click(R.id.menuCreation));
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertArrayEquals(new String[]{missing}, asked.requestedPermissions);
        }
        grantAll();
        assertEquals(MyFileActivity.class.getName(), click(R.id.menuCreation).getComponent().getClassName());
    }

    @Test
    public void moreAppsFallsBackToTheWebAndPrivacyWithoutBrowserOnlyLogs() {
        assertEquals("market://search?q=pub:Acme.Apps", click(R.id.menuMoreApp).getDataString());
        assertEquals("https://privacy-policy.example/", click(R.id.tvPrivacy).getDataString());

        // With activity checking on, an intent that no installed activity resolves is not started,
        // so privacy starts nothing, and the store link falls back to the web search once a
        // browser resolves it.
        shadowOf(app()).checkActivities(true);
        assertNull(click(R.id.tvPrivacy));
        String web = "http://play.google.com/store/search?q=pub:Acme.Apps";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, click(R.id.menuMoreApp).getDataString());
    }

    @Test
    public void backAsksBeforeExitNoStaysYesOpensTheExitScreen() {
        main.onBackPressed();
        assertEquals("Do you want to exit?", ((TextView) dialog().findViewById(R.id.txt)).getText().toString());
        dialog().findViewById(R.id.no).performClick();
        assertFalse(dialog().isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Yes finishes home and starts the exit screen, which finishes itself after two seconds of
        // idling.
        dialog().findViewById(R.id.yes).performClick();
        assertFalse(dialog().isShowing());
        assertTrue(main.isFinishing());
        ActivityExit exit = next(main, ActivityExit.class);
        idle(2000);
        assertTrue(exit.isFinishing());
    }
}
