// Stand-in for AndroidX LinearLayoutManager: the items in one row (horizontal) or one column
// (vertical), optionally in reverse order.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** The position the list is asked to start at (kept as a setting). */
    public int startPosition;

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this(orientation, reverse);
    }

    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }

    /** Sets the orientation. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /** Sets the start position. */
    public void scrollToPosition(int position) {
        this.startPosition = position;
    }
}
