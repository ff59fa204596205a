/*
 * Click listener for one color row; it sends its fixed position to the adapter's
 * ColorSelectListener.
 */
package app.ui.adapter;

import android.view.View;

public class ColorItemClickListener implements View.OnClickListener {

    public final int position;
    public final ColorListAdapter adapter;

    public ColorItemClickListener(ColorListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // A ClassCastException thrown inside the callback is swallowed.
            adapter.callback.onColorClicked(position);
        } catch (ClassCastException ex) {
        }
    }
}
