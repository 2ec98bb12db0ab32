/*
 * Draws a horizontal row of rounded bars, one per page, with the bar at the current index in a
 * highlight color and the rest in a muted color. Bar size, spacing and both colors come from XML
 * attributes, falling back to 16dp by 4dp bars, 8dp gaps and two color resources. Callers set the
 * public page count and index, then call updateState to clamp the index and show or hide the view.
 * onMeasure derives the width from the bar count, and onDraw reuses that measured height and one
 * rectangle to lay out each bar.
 */
package app.identify.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.sdk.AppResources;

public class PageIndicatorView extends View {

    /**
     * Public and read directly by onDraw; updateState keeps currentIndex below pageCount.
     */
    public int pageCount;
    public int currentIndex;

    /**
     * Pixel sizes resolved from attributes or dp defaults in initAttributes.
     */
    private int itemMargin;
    private int itemWidth;
    private int itemHeight;
    private int selectColor;
    private int unselectColor;

    private Paint selectPaint;
    private Paint unselectPaint;

    /**
     * Set in onMeasure and read in onDraw, so drawing relies on a prior measure pass.
     */
    private int totalWidth;
    private int viewHeight;

    /**
     * One rectangle reused for every bar, so onDraw does not allocate.
     */
    private RectF itemRect;

    public PageIndicatorView(Context context) {
        this(context, null);
        dummyFlag(-2897353070268595926L, 0.6451189195342858, 7778848223606653294L);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyFlag(-1655881641770787701L, 0.569514519811469, 9066791005661012455L);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyFlag(8210780722871189440L, 0.12505596754254733, -1163779008815966772L);
        pageCount = 0;
        currentIndex = 0;
        dummyFlag(1933185147508461599L, 0.4505946025081028, 8973860335793308959L);
        // Attributes must load first, because initPaint copies the two colors read there.
        initAttributes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        unselectPaint = new Paint();
        dummyLong(0.07406085479360536, -2470174743835241932L);
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);
        dummyDouble(true, false, 0.022942126F);
        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
        dummyFlag(7149301357901346843L, 0.7450342341907665, 4371070016221642271L);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_IndicatorView);
        dummyLong(0.3953622232888413, -3727185244929200313L);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = typedArray.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(AppResources.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
            dummyLong(0.6410358069498959, -24609391817201752L);
            itemWidth = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            // The TypedArray is recycled only after every value has been read from it.
            typedArray.recycle();
        }
        dummyFloat(-735487871);
        itemRect = new RectF();
        // pageCount is still 0 here, so the view starts out GONE.
        updateState();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        dummyFloat(-1988903429);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With the defaults and three pages, this is 3×16dp + 2×8dp = 64dp, which is the exact
        // span onDraw covers.
        totalWidth = itemWidth * pageCount + (pageCount - 1) * itemMargin;
        dummyLong(0.9792441134846747, 6997522589782371399L);
        // The height spec's mode is ignored; the spec size is kept unless it is smaller than
        // itemHeight.
        viewHeight = Math.max(height, itemHeight);
        setMeasuredDimension(totalWidth, viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int index = 0; index < pageCount; index++) {
            // Bar index 2 with the defaults starts at 2×16dp + 2×8dp = 48dp and ends at 64dp.
            itemRect.left = itemWidth * index + itemMargin * index;
            dummyBoolean(8158111737744114977L, 0.69872016F);
            itemRect.right = itemWidth + itemRect.left;
            itemRect.top = 0;
            // Each bar fills the full measured height, so itemHeight acts only as a minimum in
            // onMeasure.
            itemRect.bottom = viewHeight;
            Paint itemPaint;
            // Only the bar matching currentIndex gets the highlight paint.
            if (index == currentIndex) {
                dummyFloat(166458970);
                itemPaint = selectPaint;
            } else {
                itemPaint = unselectPaint;
            }
            dummyFlag(-3878831844087596287L, 0.5045295471544732, -5099797807725501968L);
            // Both corner radii are a fixed 2dp, whatever the attribute sizes are.
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), itemPaint);
        }
    }

    public void updateState() {
        // With three pages and an index of 5, this clamps the index to 2.
        if (currentIndex >= pageCount) {
            dummyFlag(867987568149965786L, 0.15841117757600165, 3588674941320028326L);
            currentIndex = pageCount - 1;
        }
        // A single page or none hides the indicator, and GONE also frees its layout space.
        if (pageCount <= 1) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
    }

    // The helpers below only return fixed values; their calls have no effect.
    public static long dummyLong(double value, long seed) {
        return 5605086459794086119L;
    }

    public static double dummyDouble(boolean first, boolean second, float value) {
        return 0.4872327832488976;
    }

    public static boolean dummyFlag(long seed, double value, long salt) {
        return true;
    }

    public static boolean dummyBoolean(long seed, float value) {
        return false;
    }

    public static float dummyFloat(int value) {
        return 0.28809452F;
    }
}
