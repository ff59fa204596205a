/*
 * Drives the image editor through Robolectric: open() loads a two-colour photo and lets the
 * delayed set-up run, then each test taps tool views, list rows, dialog buttons or raw touch
 * events and checks the sticker model, view visibility or drawn pixels. The helpers share the
 * field e, so open() or a direct start must run before any helper that reads it. row, click and
 * press each idle the main looper afterwards, so posted work settles before the next assertion.
 */
package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;

import app.dialog.BitmapHolder;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 14, jobs 12-15: the image editor's text, sticker and picture tools, its save and its leave dialog. */
public class EditorTest extends AppTest {
    static final int RED = 25, BLUE = 23, GREEN = 24; // ImageCache.palette positions
    /**
     * The editor under test; set by open() or directly by a test, and read by press, current and
     * text.
     */
    ActivityImageEditor e;

    /** Opens the editor on the red/blue photo (after the splash, which loads the fonts, as the app does) and lets its 2 s pre-draw set-up run on the next layout. */
    void open() throws Exception {
        splash();
        File photo = photo(new File(app().getFilesDir(), "p.png"));
        // The photo goes in as a file URI string under the imageUri extra.
        e = start(ActivityImageEditor.class, new Intent(app(), ActivityImageEditor.class).putExtra("imageUri", Uri.fromFile(photo).toString()));
        // 2100 ms is just past the 2 s delay, so the set-up is queued before the layout is forced.
        idle(2100);
        // Forcing a layout fires the pre-draw pass that runs the set-up; the idle after it lets
        // that pass finish.
        e.getWindow().getDecorView().requestLayout();
        idle(100);
    }

    /** Clicks the clickable view of a list row. */
    static void row(RecyclerView list, int position) {
        // Fails the test when no view of the row takes a click; the 600 ms idle lets posted work
        // run before the caller asserts.
        assertTrue(tap(list.holders.get(position).itemView));
        idle(600);
    }

    static boolean tap(View v) {
        // Depth-first: the view itself if it has a click listener, else the first descendant that
        // does; false when none is found.
        if (v.hasOnClickListeners()) {
            return v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    void click(View v) {
        // Same 600 ms settle as row, but without checking that the view handled the click.
        v.performClick();
        idle(600);
    }

    static void touch(View v, long time, int action, float x, float y) {
        // Down time and event time are the same instant, and the final 0 is the meta state, so no
        // modifier keys are held.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches down at a point of the sticker view, optionally moves, and lifts. */
    void press(float x, float y, float toX, float toY) {
        // Events 10 ms apart from now; when toX, toY equal x, y the sequence is a plain tap, which
        // is how the tests hit the corner icons.
        long t = SystemClock.uptimeMillis();
        touch(e.stickerView, t, MotionEvent.ACTION_DOWN, x, y);
        touch(e.stickerView, t + 10, MotionEvent.ACTION_MOVE, toX, toY);
        touch(e.stickerView, t + 20, MotionEvent.ACTION_UP, toX, toY);
        idle(100);
    }

    static void answer(int button) {
        ((android.app.AlertDialog) dialog()).getButton(button).performClick();
        idle(10);
    }

    Sticker current() {
        return e.stickerView.getCurrentSticker();
    }

    TextSticker text() {
        return (TextSticker) current();
    }

    static int pixel(View v, float x, float y) {
        // Renders the whole view and reads one pixel; the float coordinates are truncated, so 12.9
        // reads column 12.
        return draw(v).getPixel((int) x, (int) y);
    }

    static boolean grey(int c) {
        // Equal channels with red above 0, so black, which an empty area would give, does not
        // count as grey.
        return Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c) && Color.red(c) > 0;
    }

    @Test
    public void aPhotoWhoseUriHasNoFilePathIsShown() throws Exception {
        File photo = photo(new File(app().getFilesDir(), "p.png"));
        // A FileProvider content URI, unlike the file URI of open(), has no file path to read
        // from.
        Uri uri = FileProvider.getUriForFile(app(), "com.zenlavo.picinpic.fileProvider", photo);
        e = start(ActivityImageEditor.class, new Intent(app(), ActivityImageEditor.class).putExtra("imageUri", uri.toString()));
        Bitmap shown = ((BitmapDrawable) e.imgBg.getDrawable()).getBitmap();
        // Column 2 at mid-height lies in the red left half, so red shows the decoded photo is
        // shown unmirrored.
        assertEquals(Color.RED, shown.getPixel(2, shown.getHeight() / 2));
    }

    @Test
    public void textToolsEditTheTextSticker() throws Exception {
        open();
        // Opening the text editor adds one TextSticker that mirrors the edit field and switches to
        // the text panels.
        click(e.lltexteditor);
        assertEquals(1, e.stickerView.stickers.size());
        TextSticker s = text();
        assertEquals(e.edttext.getText().toString(), s.text);
        assertEquals(VISIBLE, e.Rltextview.getVisibility());
        assertEquals(GONE, e.imgdone.getVisibility());
        assertEquals(VISIBLE, e.txtscrollView.getVisibility());
        assertEquals(VISIBLE, e.Cardtext.getVisibility());
        assertEquals(Layout.Alignment.ALIGN_CENTER, s.alignment);

        // Typing updates the sticker's text at once, with no confirm step.
        e.edttext.setText("Hi there");
        assertEquals("Hi there", s.text);

        click(e.llTextstyle);
        // No typeface until a font row is chosen; the chosen font is then expected on both the
        // fill paint and the stroke paint x.
        assertNull(s.textPaint.getTypeface());
        row(e.RvFontlist, 0);
        assertNotNull(s.textPaint.getTypeface());
        assertEquals(s.textPaint.getTypeface(), s.x.getTypeface());

        click(e.llTextColor);
        assertEquals(VISIBLE, e.seekBarColorPicker.getVisibility());
        row(e.Rvcolorlist, RED);
        assertEquals(Color.RED, s.textPaint.getColor());
        // Progress 50 is expected to keep the red and set alpha 128.
        e.seekBarColorPicker.setProgress(50);
        assertEquals(Color.argb(128, 255, 0, 0), s.textPaint.getColor());

        click(e.llTextbackground);
        row(e.Rvcolorlist, BLUE);
        float[] c = s.getCorners();
        // (c[0]+c[2])/2 is the middle of the top edge in x, and c[5]-3 lies 3 px above the
        // bottom-left corner, inside the sticker where its background colour shows.
        assertEquals(Color.BLUE, pixel(e.stickerView, (c[0] + c[2]) / 2, c[5] - 3));

        click(e.llTextshadow);
        assertEquals(VISIBLE, e.seekBarshadowcolor.getVisibility());
        row(e.Rvcolorlist, GREEN);
        assertEquals(Color.GREEN, s.textPaint.getShadowLayerColor());
        e.seekBarshadowcolor.setProgress(5);
        // Progress 5 falls in the first block of the shadow bar, whose offset is -5.
        assertEquals(-5f, s.textPaint.getShadowLayerDx(), 0f);

        click(e.llborder);
        // The outline flag o stays off until the border bar moves; progress 30 turns it on, with a
        // 3 px stroke on paint x.
        assertFalse(s.o);
        e.borderSeekbar.setProgress(30);
        assertTrue(s.o);
        assertEquals(3f, s.x.getStrokeWidth(), 0f);
        row(e.Rvcolorlist, RED);
        assertEquals(Color.RED, s.x.getColor());

        click(e.llTextalign);
        // From the default centre, one press moves to ALIGN_NORMAL, the first step of the cycle
        // tested below.
        assertEquals(Layout.Alignment.ALIGN_NORMAL, s.alignment);

        e.seekbartextsize.setProgress(40);
        // Size progress counts in sp, so 40 is converted with the test's display metrics before
        // the pixel sizes are compared.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, e.getResources().getDisplayMetrics());
        assertEquals(px, s.textPaint.getTextSize(), 0f);
        e.seekbartextspace.setProgress(50);
        // Spacing progress 50 maps to 0.5 em of letter spacing, and padding 20 sets 20 px on
        // tvText's sides.
        assertEquals(0.5f, s.textPaint.getLetterSpacing(), 0f);
        e.seekbartextpadding.setProgress(20);
        assertEquals(20, e.tvText.getPaddingLeft());
        assertEquals(20, e.tvText.getPaddingBottom());

        row(e.Rvtext_list, 2);
        // Row 2 of the quote list puts quotes[2] into tvText and closes the list.
        assertEquals(e.quotes[2], e.tvText.getText().toString());
        assertEquals(GONE, e.Rvtext_list.getVisibility());

        click(e.textfullscreen);
        // The full-screen toggle switches tvText's width between MATCH_PARENT and WRAP_CONTENT on
        // each click.
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, e.tvText.getLayoutParams().width);
        click(e.textfullscreen);
        assertEquals(RelativeLayout.LayoutParams.WRAP_CONTENT, e.tvText.getLayoutParams().width);

        click(e.imgtextdone);
        assertEquals(2, e.stickerView.stickers.size());
        // Done turns tvText into a second, bitmap sticker of exactly tvText's size and returns to
        // the main toolbar.
        Bitmap made = ((BitmapDrawable) ((DrawableSticker) current()).drawable).getBitmap();
        assertEquals(e.tvText.getWidth(), made.getWidth());
        assertEquals(e.tvText.getHeight(), made.getHeight());
        assertEquals(GONE, e.Rltextview.getVisibility());
        assertEquals(VISIBLE, e.imgdone.getVisibility());
        assertEquals(VISIBLE, e.scrollView.getVisibility());

        click(e.llremovetext);
        // Remove resets tvText to defaultText and hides it.
        assertEquals(e.defaultText, e.tvText.getText().toString());
        assertEquals(GONE, e.tvText.getVisibility());
    }

    @Test
    public void stickerToolsAddTintFadeAndUseTheCornerIcons() throws Exception {
        open();
        click(e.llemoji);
        // Row 1 of the sticker list adds an emoji and closes the list.
        row(e.Rvsticker_list, 1);
        assertEquals(GONE, e.Rvsticker_list.getVisibility());
        float[] c = current().getCenter();
        int first = pixel(e.stickerView, c[0], c[1]);
        // The emoji is fully opaque at its centre before any fade.
        assertEquals(255, Color.alpha(first));
        // Dragging from the centre 100 px to the left moves the centre by the same 100 px, within
        // half a pixel.
        press(c[0], c[1], c[0] - 100, c[1]);
        assertEquals(c[0] - 100, current().getCenter()[0], 0.5f);
        c = current().getCenter();
        DrawableSticker emoji = (DrawableSticker) current();
        assertEquals(GONE, e.llseekbar.getVisibility());
        press(c[0], c[1], c[0], c[1]); // a tap opens the opacity and tint bars
        assertEquals(VISIBLE, e.llseekbar.getVisibility());

        // Transparency progress 100 is expected as drawable alpha 100, and the bars stay open.
        e.seekBartransparent.setProgress(100);
        assertEquals(100, emoji.drawable.getAlpha());
        assertEquals(VISIBLE, e.llseekbar.getVisibility());
        idle(100);
        long t = SystemClock.uptimeMillis();
        float third = e.colorSeekBar.getWidth() / 3f; // green on the hue bar
        // A down/up pair at one third of the hue bar's width picks green; the emoji is then
        // expected pure green at its centre, with its alpha still about 100.
        touch(e.colorSeekBar, t, MotionEvent.ACTION_DOWN, third, 5);
        touch(e.colorSeekBar, t + 10, MotionEvent.ACTION_UP, third, 5);
        int tinted = pixel(e.stickerView, c[0], c[1]);
        assertTrue(Integer.toHexString(tinted), Color.green(tinted) > 240 && Color.red(tinted) < 16 && Color.blue(tinted) < 16);
        assertEquals(100, Color.alpha(tinted), 2);

        // getCorners holds x, y pairs: [0,1] left-top, [2,3] right-top, [6,7] right-bottom, as the
        // icon comments below use them.
        float[] k = emoji.getCorners();
        float width = k[2] - k[0];
        press(k[6], k[7], k[6] + 20, k[7] + 20); // zoom icon, right-bottom
        k = emoji.getCorners();
        // Dragging the zoom icon 20 px down and right must widen the sticker by more than 10 px.
        assertTrue(k[2] - k[0] > width + 10);
        assertFalse(emoji.flipped);
        press(k[2], k[3], k[2], k[3]); // flip icon, right-top
        assertTrue(emoji.flipped);
        press(k[0], k[1], k[0], k[1]); // delete icon, left-top
        // Deleting the emoji leaves no stickers, as this test never added the text sticker.
        assertEquals(0, e.stickerView.stickers.size());

        // Shape row 0 adds a drawable sticker that is not fully transparent at its centre.
        click(e.llTextshape);
        assertEquals(VISIBLE, e.Rvshapelist.getVisibility());
        row(e.Rvshapelist, 0);
        assertEquals(GONE, e.Rvshapelist.getVisibility());
        assertEquals(1, e.stickerView.stickers.size());
        assertTrue(current() instanceof DrawableSticker);
        c = current().getCenter();
        assertNotEquals(0, Color.alpha(pixel(e.stickerView, c[0], c[1])));

        click(e.lltexteditor);
        // Back first closes the text entry instead of leaving the screen.
        e.onBackPressed(); // closes the text entry
        idle(600);
        assertEquals(GONE, e.Cardtext.getVisibility());
        c = current().getCenter();
        long d = SystemClock.uptimeMillis();
        // Two taps 100 ms apart on the current sticker form a double tap, which is expected to
        // reopen the text card.
        for (int i = 0; i < 2; i++) {
            touch(e.stickerView, d + i * 100, MotionEvent.ACTION_DOWN, c[0], c[1]);
            touch(e.stickerView, d + i * 100 + 20, MotionEvent.ACTION_UP, c[0], c[1]);
        }
        idle(600);
        assertEquals(VISIBLE, e.Cardtext.getVisibility());
    }

    @Test
    public void pictureToolsFramePatternPanelsLayerBlurAndFilters() throws Exception {
        open();
        click(e.llframe);
        assertEquals(VISIBLE, e.llframelist.getVisibility());
        // Frame row 2 shows the frame overlay and a blurred background; row 0 hides both again.
        row(e.RvFramlist, 2);
        assertEquals(VISIBLE, e.imgadd.getVisibility());
        assertEquals(VISIBLE, e.imgBgblur.getVisibility());
        assertNotNull(e.imgBgblur.getDrawable());
        // Opacity progress 4 is expected as image alpha 100 on the blurred layer.
        e.sbOpacitybar.setProgress(4);
        assertEquals(100, e.imgBgblur.getImageAlpha());
        row(e.RvFramlist, 0);
        assertEquals(GONE, e.imgadd.getVisibility());
        assertEquals(GONE, e.imgBgblur.getVisibility());

        click(e.lltextureshader);
        assertEquals(VISIBLE, e.llpatternlist.getVisibility());
        // Pattern row 1 fills tvText with a bitmap shader; row 0 removes it.
        row(e.RvPatternlist, 1);
        assertTrue(e.tvText.getPaint().getShader() instanceof BitmapShader);
        row(e.RvPatternlist, 0);
        assertNull(e.tvText.getPaint().getShader());

        click(e.llblackwhite);
        assertEquals(VISIBLE, e.Cardbw.getVisibility());
        // Each panel greys its own half of the picture (red left, blue right) and leaves the rest.
        click(e.imgblacktop);
        assertEquals(VISIBLE, e.imgaddt.getVisibility());
        // Sample points: (5, h/4) is top-left, (5, 3h/4) bottom-left and (w-5, h/4) top-right, so
        // each panel's half is checked against a part it must leave alone.
        int w = e.cardScreen.getWidth(), h = e.cardScreen.getHeight();
        assertTrue(grey(pixel(e.cardScreen, 5, h / 4)));
        assertEquals(Color.RED, pixel(e.cardScreen, 5, h * 3 / 4));
        click(e.imgblackleft);
        // Picking another side hides the previous side's add button, as imgaddt here and imgaddr
        // below show.
        assertEquals(GONE, e.imgaddt.getVisibility());
        assertTrue(grey(pixel(e.cardScreen, 5, h / 4)));
        assertEquals(Color.BLUE, pixel(e.cardScreen, w - 5, h / 4));
        click(e.imgblackright);
        click(e.imgblackbottom);
        assertEquals(VISIBLE, e.imgaddb.getVisibility());
        assertEquals(GONE, e.imgaddr.getVisibility());
        click(e.imgnon);
        // imgnon clears the panels, so bottom-left is red again.
        assertEquals(Color.RED, pixel(e.cardScreen, 5, h * 3 / 4));

        click(e.llstickerlayer);
        // With the layer tool open, a colour row sets imgSticker's background and shows it.
        row(e.Rvcolorlist, GREEN);
        assertEquals(VISIBLE, e.imgSticker.getVisibility());
        assertEquals(Color.GREEN, ((ColorDrawable) e.imgSticker.getBackground()).getColor());

        click(e.llFilter);
        assertEquals(VISIBLE, e.Rvthumbnails.getVisibility());
        Bitmap before = ((BitmapDrawable) e.imgBg.getDrawable()).getBitmap();
        assertEquals(Color.RED, before.getPixel(2, before.getHeight() / 2));
        row(e.Rvthumbnails, 0); // Grey
        Bitmap after = ((BitmapDrawable) e.imgBg.getDrawable()).getBitmap();
        assertTrue(grey(after.getPixel(2, after.getHeight() / 2)));
        // Both the red and the blue edge turn grey, so the filter covers the whole photo.
        assertTrue(grey(after.getPixel(after.getWidth() - 3, after.getHeight() / 2)));
        // Each filter of the pack changes the photo in its own way.
        java.util.List<Bitmap> looks = new java.util.ArrayList<>();
        looks.add(before);
        // Each filter's result must differ from the original and from every earlier filter's;
        // sameAs compares pixels, so two filters with identical output would fail.
        for (int i = 0; i < e.Rvthumbnails.getAdapter().getItemCount(); i++) {
            row(e.Rvthumbnails, i);
            Bitmap filtered = ((BitmapDrawable) e.imgBg.getDrawable()).getBitmap();
            for (Bitmap look : looks) {
                assertFalse("filter " + i, filtered.sameAs(look));
            }
            looks.add(filtered);
        }
    }

    @Test
    public void saveAsksThenHandsTheScreenToTheOutputAndBackAsksToLeave() throws Exception {
        open();
        // Done asks first; yes stores the drawn card in BitmapHolder with file left null.
        click(e.imgdone);
        ShadowAlertDialog ask = shadowOf((android.app.AlertDialog) dialog());
        assertEquals("Are you sure want to save this image ?", ask.getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        Bitmap saved = BitmapHolder.getInstance().bitmap;
        assertNull(BitmapHolder.getInstance().file);
        assertEquals(e.cardScreen.getWidth(), saved.getWidth());
        assertEquals(e.cardScreen.getHeight(), saved.getHeight());
        // sameAs compares every pixel with a fresh render of cardScreen.
        assertTrue(saved.sameAs(draw(e.cardScreen)));
        assertTrue(dialog().isShowing()); // the ad's loading dialog
        // The output screen starts only after the interstitial's 2 s, which the idle below lets
        // pass.
        assertNull(shadowOf(e).getNextStartedActivity());
        idle(2100);
        next(e, ActivityOutput.class);

        // Back asks to leave: no keeps the editor open, yes finishes it.
        e.onBackPressed();
        android.app.AlertDialog leave = (android.app.AlertDialog) dialog();
        assertEquals("Leave this page ?", shadowOf(leave).getMessage().toString());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(leave.isShowing());
        assertFalse(e.isFinishing());
        e.onBackPressed();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(e.isFinishing());
    }

    @Test
    public void shadowOffsetFollowsTheFourBlocksOfTheBar() throws Exception {
        open();
        click(e.lltexteditor);
        click(e.llTextshadow);
        // Rows of {progress, dx, dy}: the bar has four blocks giving (-5,-5), (-5,5), (5,-5) and
        // (5,5) at 5, 15, 25 and 35, zero offset at 10, 20 and 30, and (-10,-10) at 0.
        int[][] cases = {{5, -5, -5}, {10, 0, 0}, {15, -5, 5}, {20, 0, 0}, {25, 5, -5}, {30, 0, 0}, {35, 5, 5}, {0, -10, -10}};
        for (int[] k : cases) {
            e.seekBarshadowcolor.setProgress(k[0]);
            assertEquals("dx at " + k[0], k[1], text().textPaint.getShadowLayerDx(), 0f);
            assertEquals("dy at " + k[0], k[2], text().textPaint.getShadowLayerDy(), 0f);
            // The stroke paint x must carry the same dx as the fill paint.
            assertEquals(k[1], text().x.getShadowLayerDx(), 0f);
        }
    }

    @Test
    public void alignmentCyclesCentreNormalOpposite() throws Exception {
        open();
        click(e.llTextalign);
        // With nothing selected the tool only shows a toast.
        assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
        click(e.lltexteditor);
        // From centre: normal, opposite, centre, then normal again, so the cycle has three states.
        Layout.Alignment[] cycle = {Layout.Alignment.ALIGN_NORMAL, Layout.Alignment.ALIGN_OPPOSITE, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_NORMAL};
        for (Layout.Alignment expected : cycle) {
            click(e.llTextalign);
            assertEquals(expected, text().alignment);
        }
    }

    @Test
    public void colourWithNoSelectedObjectAsksForOneExceptForTheLayer() throws Exception {
        open();
        // Each of these four tools needs a selected object; with none, picking red only toasts and
        // leaves the layer hidden.
        View[] tools = {e.llTextColor, e.llTextbackground, e.llTextshadow, e.llborder};
        for (View tool : tools) {
            int shown = ShadowToast.shownToastCount();
            click(tool);
            row(e.Rvcolorlist, RED);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("Please select object", ShadowToast.getTextOfLatestToast());
            assertEquals(GONE, e.imgSticker.getVisibility());
        }
        int shown = ShadowToast.shownToastCount();
        // The layer tool alone works without a selection and shows no toast.
        click(e.llstickerlayer);
        row(e.Rvcolorlist, BLUE);
        assertEquals(shown, ShadowToast.shownToastCount());
        assertEquals(Color.BLUE, ((ColorDrawable) e.imgSticker.getBackground()).getColor());
    }
}
