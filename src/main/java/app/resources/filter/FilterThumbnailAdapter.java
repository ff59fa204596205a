/*
 * Binds each FilterThumbnail's bitmap into a row and gives the row's image a click listener that
 * passes that thumbnail's filter to the editor. The list is used as given, not copied by this
 * class, so the item count follows its size at each call.
 */
package app.resources.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlavo.picinpic.R;
import com.zenlavo.textonphoto.pipphoto.activity.ActivityImageEditor;

import app.filter.cache.FilterThumbnail;
import app.listener.FilterThumbnailClickListener;

import java.util.List;

/**
 * One row per filtered thumbnail; a tap hands its filter to the editor.
 */
public class FilterThumbnailAdapter extends RecyclerView.Adapter<FilterThumbnailAdapter.ThumbnailViewHolder> {
    public List<FilterThumbnail> thumbnails;
    public ActivityImageEditor editor;

    public FilterThumbnailAdapter(List<FilterThumbnail> thumbnails, ActivityImageEditor editor) {
        this.thumbnails = thumbnails;
        this.editor = editor;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attach false gives the row the RecyclerView's layout
        // params without adding it twice.
        return new ThumbnailViewHolder(LayoutInflater.from(editor).inflate(R.layout.listitem_shape, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        holder.imageView.setImageBitmap(thumbnails.get(position).bitmap);
        // A new listener is made on every bind, so a recycled row always carries the filter of the
        // position it now shows.
        holder.imageView.setOnClickListener(new FilterThumbnailClickListener(editor, thumbnails.get(position).filter));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; it only caches the imgShape
     * view.
     */
    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgShape);
        }
    }
}
