/*
 * Item decoration for a vertical staggered grid that splits horizontal spacing between
 * neighbouring spans and puts full spacing under every item. For any other orientation it leaves
 * outRect as it receives it.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局间距装饰器
 */
public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;      // 间距（像素）
    private int spanCount;    // 列数
    private int orientation;

    /**
     * 构造函数
     * @param spacing 间距（像素）
     * @param spanCount 列数
     * @param orientation 列表的方向
     */
    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Span index is read from StaggeredGridLayoutManager params, so the list must use that
        // manager.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = 0;
            outRect.right = 0;
            // A single span has no neighbours, so it keeps zero side offsets.
            if (spanCount != 1) {
                // spanCount - spanIndex equals spanCount only for span 0, and equals 1 only for
                // the last span. With spacing 20 and three spans: span 0 gets right 10, span 1
                // gets 10 on each side, span 2 gets left 10. Inner gaps are 20 and the outer edges
                // 0.
                if(spanCount - spanIndex == spanCount) {
                    outRect.right = spacing / 2;
                }else if(spanCount - spanIndex == 1){
                    outRect.left = spacing / 2;
                }else{
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            outRect.bottom = spacing;
        }
    }
}
