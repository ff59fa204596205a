/*
 * Exercises the saved-creations list. Each test writes small photos into the pictures folder with
 * spaced modification times, starts MyFileActivity, and drives its rows through the view holders
 * kept in the list's holders collection, where row 0 is the newest image. The tests cover opening
 * an image, deleting a single file, deleting several in selection mode, and keeping each item's
 * selection when a row is bound again.
 */
package app;

import android.app.AlertDialog;
import android.view.View;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityOutput;
import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity;
import com.zenlavo.textonphoto.pipphoto.activity.MyFileActivity.FileAdapter.FileViewHolder;

import app.dialog.BitmapHolder;

import java.io.File;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: My Creations lists, opens and deletes the saved images. */
public class MyFilesTest extends AppTest {
    MyFileActivity files;

    /** Saves photos with the given names, each newer than the one before, and opens the list. */
    File[] open(String... names) throws Exception {
        File[] saved = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            saved[i] = photo(new File(pictures(), names[i]));
            // Times start from a fixed base and step one minute per index, so the last name is the
            // newest; for three names the times are base, base + 60000 and base + 120000 ms.
            saved[i].setLastModified(1_000_000_000_000L + i * 60_000L);
        }
        files = start(MyFileActivity.class, null);
        return saved;
    }

    FileViewHolder row(int i) {
        return (FileViewHolder) files.Rvfilelist.holders.get(i);
    }

    void yes() {
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    @Test
    public void listsImagesNewestFirstAndOpensOne() throws Exception {
        // Row 0 is expected to be the newest file, e.jpeg, which is the file that opening it must
        // hand over.
        File[] saved = open("a.jpg", "b.JPG", "c.png", "d.txt", "e.jpeg");
        assertEquals(3, files.Rvfilelist.holders.size());
        assertEquals(View.GONE, files.tvNoFile.getVisibility());
        assertNotNull(row(0).thumbnail.getDrawable());

        row(0).thumbnail.performClick();
        assertTrue(dialog().isShowing());
        // The click first shows a dialog; the file is handed over and the output screen started
        // only after idling past two seconds.
        idle(2100);
        assertEquals(saved[4], BitmapHolder.getInstance().file);
        next(files, ActivityOutput.class);
    }

    @Test
    public void deletingTheLastImageShowsTheEmptyText() throws Exception {
        File[] saved = open("a.jpg");
        row(0).deleteView.performClick();
        assertEquals("Alert!!", shadowOf((AlertDialog) dialog()).getTitle().toString());
        yes();
        assertFalse(saved[0].exists());
        assertEquals(0, files.Rvfilelist.holders.size());
        assertEquals(View.VISIBLE, files.tvNoFile.getVisibility());
    }

    @Test
    public void longPressSelectsThenDeletesTheCheckedAndBackLeavesThenCloses() throws Exception {
        File[] saved = open("a.jpg", "b.jpg", "c.jpg");
        assertEquals(View.GONE, files.imgdelete.getVisibility());
        row(0).thumbnail.performLongClick();
        assertEquals(View.VISIBLE, files.imgdelete.getVisibility());
        assertEquals(View.VISIBLE, row(2).checkBox.getVisibility());
        assertEquals(View.GONE, row(2).deleteView.getVisibility());
        // Newest first, rows 0 and 2 hold c.jpg and a.jpg, so b.jpg alone survives the delete.
        row(0).checkBox.performClick();
        row(2).checkBox.performClick();
        files.imgdelete.performClick();
        yes();
        assertFalse(saved[2].exists());
        assertTrue(saved[1].exists());
        assertFalse(saved[0].exists());
        assertEquals(1, files.Rvfilelist.holders.size());
        assertEquals(View.GONE, files.imgdelete.getVisibility());
        assertEquals(View.VISIBLE, row(0).deleteView.getVisibility());

        // The first back only leaves selection mode; a second back finishes the activity after the
        // delay.
        row(0).thumbnail.performLongClick();
        files.onBackPressed();
        assertEquals(View.GONE, files.imgdelete.getVisibility());
        assertEquals(View.GONE, row(0).checkBox.getVisibility());
        assertFalse(files.isFinishing());
        files.onBackPressed();
        idle(2100);
        assertTrue(files.isFinishing());
    }

    @Test
    public void aRowBoundAgainToAnotherImageKeepsEachSelection() throws Exception {
        open("a.jpg", "b.jpg");
        row(0).thumbnail.performLongClick();
        row(0).checkBox.performClick();
        // A list that recycles its rows binds row 0's views to the other image.
        files.adapter.onBindViewHolder(row(0), 1);
        // Selection lives on the file item, not on the row. Item 0 stays selected while the
        // rebound checkbox shows item 1's unchecked state, and checking it then selects item 1 as
        // well.
        assertTrue(files.fileItems.get(0).favorite);
        assertFalse(row(0).checkBox.isChecked());
        row(0).checkBox.performClick();
        assertTrue(files.fileItems.get(1).favorite);
        assertTrue(files.fileItems.get(0).favorite);
    }
}
