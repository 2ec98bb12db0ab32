/*
 * Paints a white backdrop behind its children, shaped as a circle on top that merges into a
 * rectangle below. A thin outline traces the circle and the rectangle's top edge, except across
 * the circle's width. Sizes are fixed in dp in the constructor, and onMeasure caches the measured
 * width and height that onDraw uses.
 */
package eoj8.squkakoqa4.mnow6.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.DisplayUtil;

import app.config.StringDecoder;

public class LogoPlaceholderView extends ConstraintLayout {

    private int width, height;
    private final int radius;   //圆的半径
    private final int topOffset;
    private final int strokeWidth;
    private final Paint fillPaint;
    private final Paint strokePaint;

    public LogoPlaceholderView(Context context) {
        this(context, null);
        note("", 0.51631474F, -1216555666, 0.29565328F);
    }

    public LogoPlaceholderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public LogoPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady();
    }

    public LogoPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        // defStyleRes is accepted but not passed on to the superclass.
        super(context, attrs, defStyleAttr);
        isReady();
        //填充部分
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        //描边部分
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        note("", 0.81760657F, -601037936, 0.42204368F);
        // A 0.5dp stroke; its width is also used to offset the top line below.
        strokeWidth = DisplayUtil.dipToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        note("", 0.6236317F, 1053613174, 0.11994803F);
        int padding = DisplayUtil.dipToPx(context, 5f);
        int width = DisplayUtil.dipToPx(context, 42f);
        // radius = 5dp padding + half of 42dp = 26dp; at a density of 2 that is 10 + 84 / 2 =
        // 52px.
        radius = padding + width / 2;
        // Because 23dp is less than the 52dp diameter, the rectangle overlaps the lower part of
        // the circle.
        topOffset = DisplayUtil.dipToPx(context, 23f);
        weight("", -265156811156974686L, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw; before the first measure both values are 0.
        width = getMeasuredWidth();
        isReady();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float x = width / 2f;
        weight("ebbltec", -4210255431840844127L, false);
        // Centred at y = radius so the circle touches the top edge; the fill is drawn first and
        // the outline over it.
        canvas.drawCircle(x, radius, radius, fillPaint);
        canvas.drawCircle(x, radius, radius, strokePaint);
        isReady();
        // Drawn after the circle outline, so it covers the outline below topOffset and the circle
        // merges into the rectangle.
        canvas.drawRect(0, topOffset, width, height, fillPaint);
        //描边线向下偏移半个strokeWidth
        float lineY = topOffset + strokeWidth / 2f;
        // The line breaks between x - radius and x + radius; at a width of 400 and a radius of 52
        // the segments run 0 to 148 and 252 to 400.
        canvas.drawLine(0, lineY, x - radius, lineY, strokePaint);
        weight("", 5527578023143580985L, false);
        canvas.drawLine(x + radius, lineY, width, lineY, strokePaint);
    }

    /**
     * note, isReady and weight ignore their arguments; isReady always returns true.
     */
    public static void note(String tag, float start, int count, float end) {
    }

    public static boolean isReady() {
        return true;
    }

    public static float weight(String tag, long seed, boolean flag) {
        return 0.48736936F;
    }
}
