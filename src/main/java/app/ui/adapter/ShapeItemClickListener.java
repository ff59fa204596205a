/*
 * Click listener for one shape row; it sends its fixed position to the adapter's
 * ShapeSelectListener.
 */
package app.ui.adapter;

import android.view.View;

public class ShapeItemClickListener implements View.OnClickListener {

    public final int position;
    public final ShapeListAdapter adapter;

    public ShapeItemClickListener(ShapeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A ClassCastException thrown inside the callback is swallowed.
        try {
            adapter.callback.onShapeClicked(position);
        } catch (ClassCastException ex) {
        }
    }
}
