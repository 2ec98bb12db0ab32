/*
 * Makes smooth scrolling in a RecyclerView bring the target item to the centre of the list, not
 * just into view at an edge, and slows the scroll down. Each smoothScrollToPosition call starts a
 * new CenteredSmoothScroller for the requested position.
 */
package app.core.identify.ui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenteredLayoutManager extends LinearLayoutManager {
    public CenteredLayoutManager(Context context) {
        super(context);
    }

    public CenteredLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenteredLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenteredSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenteredSmoothScroller extends LinearSmoothScroller {
        public CenteredSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that lines up the two centres and ignores snapPreference. E.g. box
            // 0–1000 and view 1200–1400 give 500 - 1300 = -800.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel: 100 ms per inch instead of LinearSmoothScroller's
            // 25, so scrolling is four times slower; at 480 dpi that is about 0.21 ms per pixel.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
