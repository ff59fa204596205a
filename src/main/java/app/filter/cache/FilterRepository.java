/*
 * Keeps two shared static lists of filter thumbnails. Callers fill pending, and applyFilters runs
 * each thumbnail's filter and appends the thumbnail to processed.
 */
package app.filter.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class FilterRepository {
    public static List<FilterThumbnail> pending = new ArrayList<> ( 10 ) ;
    public static List<FilterThumbnail> processed = new ArrayList<> ( 10 ) ;

    // copies each pending bitmap, applies its filter and collects the result
    public static List applyFilters ( ) {
        // Only Resources.NotFoundException is caught; it ends the loop and returns the thumbnails
        // processed so far.
        try {
            for ( FilterThumbnail thumb : pending ) {
                Bitmap output = Bitmap.createScaledBitmap ( thumb.bitmap , thumb.bitmap.getWidth ( ) , thumb.bitmap.getHeight ( ) , false ) ;
                thumb.bitmap = output ;
                // The thumbnail's bitmap is replaced by the filter's output, so the same object
                // now holds the filtered image.
                thumb.bitmap = thumb.filter.processFilter ( output ) ;
                // pending is not cleared, so a second call filters the same thumbnails again and
                // appends them to processed once more.
                processed.add ( thumb ) ;
            }
        } catch ( Resources.NotFoundException e ) {
            e.printStackTrace ( ) ;
        }
        return processed ;
    }
}
