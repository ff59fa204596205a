/*
 * RecyclerView adapter with one swatch per int in colors. Each bind attaches a
 * ColorItemClickListener that reports the row position to the hosting context, which must
 * implement ColorSelectListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.picinpic.R;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {

    public ColorSelectListener callback;
    public LayoutInflater inflater;
    public int[] colors;


    public ColorListAdapter(Context context, int[] colors) {
        inflater = LayoutInflater.from(context);
        this.colors = colors;
        try {
            // Construction fails with a ClassCastException when the context does not implement
            // ColorSelectListener.
            callback = (ColorSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // colors must be non-null; the row count is its length.
        return (colors.length);
    }

    @Override
    public void onBindViewHolder(final ColorViewHolder holder, final int pos) {
        // Position 0 always shows the transparent image instead of colors[0]; for example, row 3
        // is filled with colors[3].
        if (pos == 0) {
            holder.imageView.setBackgroundResource(R.mipmap.transparentimg);
        } else {
            holder.imageView.setBackgroundColor(colors[pos]);
        }
        // The position is captured at bind time, and a fresh listener replaces the old one on each
        // rebind.
        holder.imageView.setOnClickListener(new ColorItemClickListener(this, pos));
    }

    @Override
    public ColorViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.colorlistitem, parent, false);
        // The listener argument is null; clicks are wired in onBindViewHolder instead.
        return new ColorViewHolder(view, null);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ColorViewHolder(View itemView, ColorItemClickListener listener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.cardfont);
        }
    }

    /**
     * Implemented by the host context to receive the clicked index into colors.
     */
    public interface ColorSelectListener {
        void onColorClicked(int position);
    }
}
