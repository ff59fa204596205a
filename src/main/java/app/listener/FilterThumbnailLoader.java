/*
 * Builds the filter preview strip for the editor. It shrinks editor.bitmap, queues one
 * FilterThumbnail per filter in the pack into the static FilterRepository lists, runs
 * FilterRepository.applyFilters and shows any results in Rvthumbnails. It reads editor.bitmap and
 * the measured size, so both must be set first, and it sets a RecyclerView adapter, so it must run
 * on the UI thread.
 */
package app.listener;

import android.app.Application;
import android.graphics.Bitmap;

import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;

import app.filter.cache.FilterRepository;
import app.filter.cache.FilterThumbnail;
import app.resources.filter.FilterThumbnailAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterThumbnailLoader implements Runnable {
    public final Application application;

    public final ActivityImageEditor editor;

    public FilterThumbnailLoader(final ActivityImageEditor editor, final Application application) {
        this.editor = editor;
        this.application = application;
    }

    @Override
    public void run() {
        Bitmap smallBitmap;

        try {
            // Each side is a quarter of the measured size, so 1080 by 1440 becomes 270 by 360; a
            // side under 4 pixels becomes 0, which createScaledBitmap rejects, so the full bitmap
            // is used instead.
            smallBitmap = Bitmap.createScaledBitmap(this.editor.bitmap, this.editor.imageWidth[0] / 4, this.editor.imageHeight[0] / 4, false);
        } catch (Exception e) {
            e.printStackTrace();

            smallBitmap = this.editor.bitmap;
        }

        // Replacing both lists drops thumbnails left over from an earlier image.
        FilterRepository.pending = new ArrayList<FilterThumbnail>();
        FilterRepository.processed = new ArrayList<FilterThumbnail>();

        for (Filter filter : FilterPack.getFilterPack(this.editor.getApplicationContext())) {
            final FilterThumbnail filterThumbnail = new FilterThumbnail();

            filterThumbnail.bitmap = smallBitmap;
            filterThumbnail.filter = filter;

            FilterRepository.pending.add(filterThumbnail);
        }

        try {
            final List<FilterThumbnail> thumbnails = FilterRepository.applyFilters();

            if (thumbnails.size() > 0) {
                final FilterThumbnailAdapter thumbnailAdapter = new FilterThumbnailAdapter(thumbnails, this.editor);

                this.editor.Rvthumbnails.setAdapter(thumbnailAdapter);
                thumbnailAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
