// Stand-in for AndroidX RecyclerView: a plain view that creates and binds a holder for every item
// of its adapter and lays them out in a row, a column or a grid as its layout manager says
// (inside a scroll view); a change notice from the adapter builds the rows again.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public Adapter adapter;
    public LayoutManager layoutManager;
    public boolean hasFixedSize;
    /** The holders of the items now shown, in adapter order. */
    public final List<ViewHolder> holders = new ArrayList<ViewHolder>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && this.adapter.recyclerView == this) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    /** Describes the view, its adapter and layout manager for error messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** Drops the shown items, then creates and binds a holder for every item of the adapter. */
    @SuppressWarnings("unchecked")
    void fill() {
        removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        Context context = getContext();
        boolean horizontal = layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
        int span = layoutManager.spanCount();

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        FrameLayout scroller;
        if (horizontal) {
            scroller = new HorizontalScrollView(context);
            scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        } else {
            scroller = new ScrollView(context);
            scroller.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int count = adapter.getItemCount();
        LinearLayout line = null;
        for (int n = 0; n < count; n++) {
            int position = layoutManager.reverse ? count - 1 - n : n;
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            View item = holder.itemView;
            ViewGroup.LayoutParams params = item.getLayoutParams();
            int width = params == null ? LayoutParams.WRAP_CONTENT : params.width;
            int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
            LinearLayout.LayoutParams itemParams;
            if (span <= 1) {
                itemParams = new LinearLayout.LayoutParams(width, height);
            } else {
                // A grid: lines of span cells of equal size across the scroll direction.
                itemParams = horizontal ? new LinearLayout.LayoutParams(width, 0, 1f) : new LinearLayout.LayoutParams(0, height, 1f);
            }
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                itemParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (span <= 1) {
                content.addView(item, itemParams);
                continue;
            }
            if (n % span == 0) {
                line = new LinearLayout(context);
                line.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                line.setWeightSum(span);
                content.addView(line, horizontal
                        ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            line.addView(item, itemParams);
        }
    }

    /** Gives the list its items: creates holders and binds them to positions. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** The data changed: the list builds and binds its items again. */
        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }
    }

    /** Holds the view of one item. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Says how the items are laid out. */
    public abstract static class LayoutManager {
        public int orientation = LinearLayoutManager.VERTICAL;
        public boolean reverse;

        /** Items across the scroll direction; 1 for a plain row or column. */
        int spanCount() {
            return 1;
        }
    }
}
