/*
 * Callback that receives a selected Filter through onFilterSelected.
 */
package app.filter.cache;

import com.zomato.photofilters.imageprocessors.Filter;

public interface ColorPickerListener {
    void onFilterSelected(Filter filter);
}
