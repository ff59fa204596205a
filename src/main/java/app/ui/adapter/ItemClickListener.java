/*
 * Click listener for one font row; it sends its fixed position to the adapter's
 * FontSelectListener.
 */
package app.ui.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final FontListAdapter adapter;

    public ItemClickListener(FontListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A ClassCastException thrown inside the callback is swallowed.
        try {
            adapter.callback.onFontClicked(position);
        } catch (ClassCastException ex) {
        }
    }
}
