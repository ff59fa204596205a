/*
 * RecyclerView adapter listing font asset file names and showing each row in its own typeface,
 * loaded from the fonts asset folder. Clicks go through ItemClickListener to the context, which
 * must implement FontSelectListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.picinpic.R;

import util.Utils;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontViewHolder> {

    public interface FontSelectListener {
        void onFontClicked(int position);
    }

    public FontSelectListener callback;
    public LayoutInflater inflater;
    public String[] fontNames;
    public Context context;

    public FontListAdapter(Context context, String[] fontNames) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fontNames = fontNames;
        try {
            // Construction fails with a ClassCastException when the context does not implement
            // FontSelectListener.
            callback = (FontSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // A null name array gives zero rows instead of throwing.
        return (fontNames == null) ? 0 : fontNames.length;
    }

    @Override
    public void onBindViewHolder(final FontViewHolder holder, final int pos) {

        AssetManager assetManager = context.getAssets();
        // A new Typeface is created from the assets on every bind, including rebinds while
        // scrolling. The path joins the fonts/ prefix with the row's file name.
        Typeface typeface = Typeface.createFromAsset(assetManager, Utils.newBuilder1("fonts/").append(fontNames[pos]).toString());
        holder.textView.setTypeface(typeface);
        // Visibility is reset on each bind so a recycled row is always shown.
        holder.textView.setVisibility(View.VISIBLE);
        // Row 1 uses text size 13 and every other row uses 25.
        if (pos == 1) {
            holder.textView.setTextSize(13);
        } else
            holder.textView.setTextSize(25);
        // The position is captured at bind time, and a fresh listener is set on each rebind.
        holder.textView.setOnClickListener(new ItemClickListener(this, pos));
    }

    @Override
    public FontViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fontlistitem, parent, false);
        // The listener argument is null; clicks are wired in onBindViewHolder.
        return new FontViewHolder(view, null);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public FontViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.app_name);
        }
    }
}
