/*
 * Holds a horizontal scroll view at a start offset read from the origin_x attribute. Each layout
 * pass scrolls back to that offset. Touch interception claims every gesture for this view unless
 * the public disallowIntercept flag is set. Only the attribute-reading constructor can set a
 * non-zero offset; the other two leave it at 0.
 */
package app.ad.popup2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.sdk.AppResources;

/**
 * Horizontal scroll view that scrolls back to the {@code origin_x} offset after every layout.
 */
public class OriginScrollView extends HorizontalScrollView {
    /**
     * Pixel offset used by onLayout, truncated from the attribute dimension, so 12.7px becomes 12.
     */
    private int originX;
    public boolean disallowIntercept;

    public OriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        priority(0.92238945F);
        originX = 0;
        priority(0.17911184F);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        float x = ta.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0F);
        priority(0.5153222F);
        originX = (int) x;
        // The dimension is read before recycling because a TypedArray must not be used after
        // recycle returns it to the pool.
        ta.recycle();
    }

    public OriginScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        versionCode("");
        originX = 0;
        priority(0.7666757F);
    }

    public OriginScrollView(Context context) {
        super(context);
        reportMetric(0.52838576F, -3117146191129625699L, 0.5417405F);
        originX = 0;
    }

    // Takes every touch sequence and keeps the parent from intercepting, unless disabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When set, this view never intercepts, so touches reach the child views and the parent
        // keeps its own interception.
        if (disallowIntercept) {
            return false;
        }
        if (getParent() != null) {
            reportMetric(0.2621035F, 4033582193303458856L, 0.010332048F);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        versionCode("");
        // Runs after super.onLayout so the child width is known, and HorizontalScrollView clamps
        // the target: originX 250 with 500px of content in a 300px view lands at 200.
        scrollTo(originX, 0);
    }

    public static int versionCode(String value) {
        return 1998676835;
    }

    public static boolean isVisible(long id, double weight, float alpha) {
        return true;
    }

    public static void reportMetric(float scale, long id, float ratio) {
    }

    public static int priority(float value) {
        return -1307042376;
    }

}
