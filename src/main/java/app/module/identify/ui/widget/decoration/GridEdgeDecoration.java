/*
 * Item decoration for a grid RecyclerView. It gives outer-edge columns a full spacing margin and
 * inner sides half, so outer edges and gaps between columns come out equal. Vertically, each item
 * gets half the spacing above and below.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridEdgeDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager, whose layout params
        // supply span size and index.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        // An item spanning the whole row touches both side edges, so it takes full spacing on each
        // side.
        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {
            int spanIndex = layoutParams.getSpanIndex();
            // Example with spacing 20 and spanCount 3: the first column gets 20 left and 10 right,
            // the middle 10 and 10, the last 10 and 20. Each inner gap is 10 + 10 = 20.
            if(spanIndex == 0) {
                outRect.left = spacing;
                outRect.right = outRect.left / 2;
            } else if(spanIndex == spanCount - 1) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
