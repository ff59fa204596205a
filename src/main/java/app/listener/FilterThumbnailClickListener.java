/*
 * Passes its filter, fixed when the listener is built, to the callback's onFilterSelected on every
 * click, so each thumbnail's listener carries that thumbnail's own filter.
 */
package app.listener;

import android.view.View;

import app.filter.cache.ColorPickerListener;

import com.zomato.photofilters.imageprocessors.Filter;

public class FilterThumbnailClickListener implements View.OnClickListener {
    public final ColorPickerListener callback;
    public final Filter filter;

    public FilterThumbnailClickListener(ColorPickerListener callback, Filter filter) {
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public void onClick(View v) {
        callback.onFilterSelected(filter);
    }
}
