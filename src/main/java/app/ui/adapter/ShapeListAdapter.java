/*
 * RecyclerView adapter showing one image per drawable resource id in shapes. Clicks go through
 * ShapeItemClickListener to the host context, which must implement ShapeSelectListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.picinpic.R;

public class ShapeListAdapter extends RecyclerView.Adapter<ShapeListAdapter.ShapeViewHolder> {


    public ShapeSelectListener callback;
    public LayoutInflater inflater;
    public int[] shapes;

    public ShapeListAdapter(Context context, int[] shapes) {
        inflater = LayoutInflater.from(context);
        this.shapes = shapes;
        try {
            // Construction fails with a ClassCastException when the context does not implement
            // ShapeSelectListener.
            callback = (ShapeSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // shapes must be non-null; the row count is its length.
        return (shapes.length);
    }

    @Override
    public void onBindViewHolder(final ShapeViewHolder holder, final int pos) {

        // Each entry is used as an image resource id, so every value must name a drawable.
        holder.imageView.setImageResource(shapes[pos]);
        holder.imageView.setOnClickListener(new ShapeItemClickListener(this, pos));
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listitem_shape, parent, false);
        // The listener argument is null; clicks are wired in onBindViewHolder.
        return new ShapeViewHolder(view, null);
    }

    public class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ShapeViewHolder(View itemView, ShapeItemClickListener listener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgShape);
        }
    }

    public interface ShapeSelectListener {
        /**
         * Implemented by the host context to receive the clicked index into shapes.
         */
        void onShapeClicked(int position);
    }
}
