/*
 * Item decoration for a single-direction list that inserts spacing between items and optionally
 * around the outer edges. The orientation argument is compared against the class's HORIZONTAL and
 * VERTICAL constants, so any other value leaves every offset at zero.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    //水平方向
    public static final int HORIZONTAL = 0;
    //垂直方向
    public static final int VERTICAL = 1;

    /**
     * 间距
     */
    private int spacing;
    /**
     * 列表的方向
     */
    private int orientation;

    /**
     * 是否包含边缘
     */
    private boolean includeEdge;

    /**
     * 构造方法
     * @param spacing       间距
     * @param orientation   列表的方向
     * @param includeEdge   是否包含边缘
     */
    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        // With edges included, each item gets spacing after itself and on both cross-axis sides.
        // Only the first item also gets spacing before itself, so every gap and edge is one
        // spacing wide, with no doubling between neighbours.
        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left  = spacing;
                }
            } else if (orientation == VERTICAL) {
                outRect.right = outRect.left = spacing;
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            // Without edges, only a trailing gap is added, and the last item skips it so nothing
            // pads the end of the list. With 3 items, positions 0 and 1 get the gap and 2 does
            // not.
            if(orientation == HORIZONTAL) {
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
