/*
 * Draws a horizontal millimetre ruler with one draggable indicator and reports the dragged
 * distance in millimetres. onSizeChanged measures the content width and calls calculateScale,
 * which sets the millimetre count and the pixels-per-millimetre gap that onDraw needs. onDraw
 * draws the ticks and the indicator at currentValue, then copies the indicator bounds into
 * touchRect. onTouchEvent uses touchRect to take a press, updates currentValue on each move and
 * passes the distance to the listener through reportValue.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;

import app.callback.ProgressListener;

/**
 * 尺布控件
 */
public class HorizontalRulerView extends View {
    private static final String TAG = HorizontalRulerView.class.getSimpleName();
    /**
     * 每毫米对应的像素间距
     */
    private float gap;
    /**
     * 尺子的总长度,单位毫米
     */
    private float totalWidthMm;
    /**
     * Content size with padding already removed; set only in onSizeChanged, so it stays 0 until
     * the first layout.
     */
    private int realWidth;
    private int realHeight;

    /**
     * 小刻度线长度
     */
    private int smallTickHeight;
    /**
     * 大刻度线长度
     */
    private int largeTickHeight;
    /**
     * 中刻度线长度
     */
    private int mediumTickHeight;

    private Paint tickPaint;
    private Paint textPaint;
    private Paint indicatorPaint;

    private Bitmap indicatorBitmap;

    /**
     * Rebuilt on every draw from currentValue; updateTouchRect copies its horizontal bounds for
     * hit testing.
     */
    private RectF indicatorRect = new RectF();
    private RectF touchRect = new RectF();

    //指示图片的高度
    private int indicatorHeight;
    //指示图片的宽度
    private int indicatorWidth;
    //尺子当前的值
    private float currentValue;

    //回调
    private ProgressListener listener;

    public HorizontalRulerView(Context context) {
        this(context, null);
    }

    public HorizontalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化数据
     */
    private void init(Context context) {
        // Tick lengths and the indicator box are fixed dp sizes converted to pixels once, so they
        // stay the same whatever the scale.
        smallTickHeight = SizeUtils.dp2px(14);
        largeTickHeight = SizeUtils.dp2px(29);
        mediumTickHeight = SizeUtils.dp2px(22);
        indicatorWidth = indicatorHeight = SizeUtils.dp2px(35);
        indicatorBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //普通刻度线画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
        //刻度数值画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
        //指示线画笔
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
    }

    /**
     * Returns an empty Rect for an empty string, so callers always get a non-null size.
     */
    private Rect measureText(String s) {
        Rect r = new Rect();
        if (!StringUtils.isEmpty(s)) {
            textPaint.getTextBounds(s, 0, s.length(), r);
        }
        return r;
    }

    /**
     * Turns the text bounds into a vertical shift that centres a glyph on the given y: half the
     * font's full height minus its descent, plus half the measured text height.
     */
    private int textOffset(Rect r) {
        int baseline = 0;
        if (r != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
            baseline += r.height() / 2;
        }
        return baseline;
    }

    /**
     * 计算当前尺子长度有多少毫米以及每隔毫米的间距
     */
    private void calculateScale() {
        //尺子在x方向对应的毫米数,
        //这个地方不去减去padding值,因为onSizeChange()后width和height的值已经减去padding值;
        totalWidthMm = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        //x方向的像素值/尺子在x方向的毫米数
        gap = (realWidth * 1.0f / totalWidthMm);
    }

    /**
     * 把移动的像素距离换算成毫米并回调
     */
    private float reportValue(float currentMoveXdPis) {
        // Converts pixels to millimetres from the screen's horizontal dpi, for example 200 px at
        // 254 dpi gives 200 / 254 * 25.4 = 20 mm. This equals currentValue because gap is dpi /
        // 25.4 pixels per millimetre.
        float currentMoveValue = currentMoveXdPis / ScreenUtils.getScreenXDpi() * 25.4f;
        if (listener != null) {
            listener.onProgress(currentMoveValue);
        }
        return currentMoveValue;
    }

    /**
     * Uses the gap and totalWidthMm values from the last onSizeChanged, so before layout both are
     * 0 and only the 0 mm tick is drawn.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 从左内边距处开始绘制刻度尺
        for (int scaleMillimeter = 0; scaleMillimeter <= totalWidthMm; scaleMillimeter++) {
            int lineHeight = smallTickHeight;
            // Every 5th millimetre gets a medium tick and every 10th a long tick with a label. For
            // example 35 gives medium, 40 gives long with label "4", and 37 gives short.
            if (scaleMillimeter % 5 == 0) {
                lineHeight = mediumTickHeight;
                if (scaleMillimeter % 10 == 0) {
                    lineHeight = largeTickHeight;
                    // Each label counts whole centimetres, so the 10 mm tick is labelled "1".
                    String text = scaleMillimeter / 10 + "";
                    Rect r = measureText(text);
                    float textWidth = (r.width()) / 2f;
                    // Moving left by half the text width centres the label on its tick.
                    canvas.drawText(text, gap * scaleMillimeter + getPaddingLeft() - textWidth,
                            largeTickHeight + SizeUtils.dp2px(10) + textOffset(r), textPaint);
                }
                //画中等长度或者较长的毫米刻线
                canvas.drawLine(gap * scaleMillimeter + getPaddingLeft(),
                        0, gap * scaleMillimeter + getPaddingLeft(),
                        lineHeight, tickPaint);
            } else {
                //画1毫米的短刻线
                canvas.drawLine(gap * scaleMillimeter + getPaddingLeft(),
                        0, gap * scaleMillimeter + getPaddingLeft(),
                        lineHeight, tickPaint);
            }
        }

        //绘制图片标记线
        float indicatorLineX = currentValue * gap + getPaddingLeft();
        // The line runs from the top to the padded content height at the same x as the dragged
        // value.
        canvas.drawLine(indicatorLineX, 0, indicatorLineX,
                getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);
        //绘制位图标记
        float indicatorX = indicatorLineX - indicatorWidth / 2f;
        // Centres the bitmap on the line horizontally and within the content height vertically.
        float indicatorY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - indicatorHeight / 2f;
        if (indicatorRect == null) {
            indicatorRect = new RectF();
        }
        indicatorRect.left = indicatorX;
        indicatorRect.top = indicatorY;
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = indicatorRect.top + indicatorHeight;
        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);

        //更新触摸区域
        updateTouchRect();
    }

    /**
     * Any change in size recomputes the scale, so the ruler always fills the current width without
     * rescaling to fit.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        //计算毫米数以及每隔毫米的间距
        calculateScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only presses and moves are handled here; every other action goes straight to the base
        // View.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true only when the press lands on the indicator column claims the
                // gesture, so later moves reach this view only when the indicator was grabbed.
                if (isInside(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves beyond the padded content edges are ignored, so the value stays between 0
                // and the content width in millimetres.
                if (event.getX() < getPaddingLeft() || event.getX() > getWidth() - getPaddingRight()) {
                    return super.onTouchEvent(event);
                }
                // Divides by pixels per millimetre; with gap 10, a touch 150 px right of the
                // padding gives 15 mm.
                currentValue = (event.getX() - getPaddingLeft()) / gap;
                //移动的宽度,转成毫米数就可以
                float currentMoveXDpis = (event.getX() - getPaddingLeft());
                // Reports the same distance in millimetres, then asks for a redraw so the
                // indicator follows the finger.
                reportValue(currentMoveXDpis);
                postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only left, right and bottom are set, so the top stays 0 and the grab area covers the full
     * view height under the bitmap.
     */
    private void updateTouchRect() {
        touchRect.left = indicatorRect.left;
        touchRect.right = indicatorRect.right;
        touchRect.bottom = getHeight();
    }

    /**
     * All four edges count as inside, and a null rect always returns false.
     */
    private boolean isInside(float x, float y, RectF rect) {
        if (rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * 设置监听
     */
    public void setResultListener(ProgressListener listener) {
        // Only moves after this call are reported, so the starting value is never sent.
        this.listener = listener;
    }
}
