/*
 * Item decoration that spreads spacing across grid columns by column index, so every column keeps
 * the same width. The vertical flag chooses between spacing on the outer edges as well, or only
 * between items.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private boolean vertical;

    public GridSpacingDecoration(int spacing, int spanCount, boolean vertical) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from adapter position alone, which assumes every item takes exactly one
        // span.
        int column = position % spanCount;
        if (vertical) {
            // Example with spacing 30 and spanCount 3: lefts are 30, 20, 10 and rights 10, 20, 30,
            // so the edges get 30 and each inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same example in this branch: lefts are 0, 10, 20 and rights 20, 10, 0, so inner gaps
            // stay 30 and the outer edges stay bare.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
