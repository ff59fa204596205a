/*
 * Pairs a Filter with the bitmap it applies to. It starts with an empty Filter and a null bitmap,
 * and the bitmap must be set before applyFilters dereferences it.
 */
package app.filter.cache;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.Filter;

public class FilterThumbnail {
    public Filter filter ;
    public Bitmap bitmap ;

    public FilterThumbnail ( ) {
        filter     = new Filter ( ) ;
        bitmap = null ;
    }
}
