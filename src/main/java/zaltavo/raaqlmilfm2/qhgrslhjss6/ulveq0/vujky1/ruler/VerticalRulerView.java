/*
 * Draws a vertical millimetre ruler with two draggable markers and reports the distance between
 * them in millimetres. onMeasure derives the millimetre count and the pixels-per-millimetre gap
 * from the padded height, resets both markers and calls updateLength. onDraw rotates the canvas so
 * the horizontal ruler drawing runs down the view, then draws both markers with the one shared
 * indicatorRect. Presses grab the nearer marker within 5 mm, moves reposition it and call
 * updateLength, and release clears the drag flags.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.main.identify.AppResources;

import app.core2.DisplayUtil;

import app.callback.ProgressListener;

/**
 * 尺布控件 垂直版本
 */
public class VerticalRulerView extends View {
    private static final String TAG = VerticalRulerView.class.getSimpleName();
    /**
     * 每毫米对应的像素间距
     */
    private float gap;
    /**
     * 尺子的总长度,单位毫米
     */
    private int totalLengthMm;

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
     * Shared by both markers and overwritten on each drawMarker call, so it holds only the last
     * marker drawn.
     */
    private RectF indicatorRect;
    private int indicatorSize;

    /**
     * Marker positions in millimetres along the ruler; both are converted to pixels only when
     * drawn.
     */
    private float firstMarker;
    private float secondMarker;
    private float currentLength;
    /**
     * At most one of these flags is set by a press, and both are cleared on release.
     */
    private boolean draggingFirst;
    private boolean draggingSecond;

    private ProgressListener listener;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Temporary positions; the first onMeasure replaces them.
        firstMarker = 50;
        secondMarker = 100;
        draggingFirst = false;
        draggingSecond = false;
        init();
    }
    /**
     * 初始化数据
     */
    private void init() {
        // Runs before any listener can be set, so it only sets currentLength to 50 and sends no
        // callback.
        updateLength();
        // 指示标志
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_icon_2);
        indicatorSize = SizeUtils.dp2px(35);
        indicatorRect = new RectF();
        smallTickHeight = SizeUtils.dp2px(14);
        largeTickHeight = SizeUtils.dp2px(29);
        mediumTickHeight = SizeUtils.dp2px(22);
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
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        //指示线画笔
        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * 绘制标记图片和线
     */
    private void drawMarker(Canvas canvas, float position) {
        // Coordinates are in the rotated canvas: x runs down the view and y runs across its width.
        if(canvas == null) {
            return;
        }
        // Adds the top padding because the rotated x axis follows the view's height.
        float markX = position * gap + getPaddingTop();
        // 绘制指示线
        canvas.drawLine(markX,0, markX,
                (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f, indicatorPaint);
        //绘制图片标记
        indicatorRect.left = markX - indicatorSize / 2f;
        // Centres the bitmap across the view width, using the measured width rather than the
        // padded width.
        indicatorRect.top = getMeasuredWidth() / 2f - indicatorSize / 2f;
        indicatorRect.right = indicatorRect.left + indicatorSize;
        indicatorRect.bottom = indicatorRect.top + indicatorSize;
        canvas.drawBitmap(indicatorBitmap, null, indicatorRect, null);
    }

    /**
     * Takes the absolute difference, so the result does not depend on which marker is higher.
     */
    private void updateLength() {
        // 两个标记线之间的距离
        currentLength = Math.abs(firstMarker - secondMarker);
        if (listener != null) {
            listener.onProgress(currentLength);
        }
    }

    public float getCurrentLength() {
        return currentLength;
    }

    /**
     * 绘制刻度和指示线
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Moving to the right edge and turning 90 degrees clockwise makes x run downward and y run
        // leftward, so ticks grow inward from the right edge.
        canvas.save();
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);
        // Same tick rules as the horizontal ruler: medium every 5 mm, long with a centimetre label
        // every 10 mm.
        for (int scaleMillimeter = 0; scaleMillimeter <= totalLengthMm; scaleMillimeter++) {
            int lineHeight = smallTickHeight;
            if (scaleMillimeter % 5 == 0) {
                lineHeight = mediumTickHeight;
                if (scaleMillimeter % 10 == 0) {
                    lineHeight = largeTickHeight;
                    String text = scaleMillimeter / 10 + "";
                    Rect r = DisplayUtil.measureText(text, textPaint);
                    float textWidth = (r.width()) / 2f;
                    canvas.drawText(text, gap * scaleMillimeter + getPaddingTop() - textWidth,
                            largeTickHeight + SizeUtils.dp2px(10) + DisplayUtil.textBaselineOffset(r, textPaint), textPaint);
                }
                //画中等长度或者较长的毫米刻线
                canvas.drawLine(gap * scaleMillimeter + getPaddingTop(),
                        0, gap * scaleMillimeter + getPaddingTop(),
                        lineHeight, tickPaint);
            } else {
                //画1毫米的短刻线
                canvas.drawLine(gap * scaleMillimeter + getPaddingTop(),
                        0, gap * scaleMillimeter + getPaddingTop(),
                        lineHeight, tickPaint);
            }
        }
        // Drawn after the ticks so the markers sit on top, and drawn before restore so they share
        // the rotation.
        drawMarker(canvas, firstMarker);
        drawMarker(canvas, secondMarker);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //尺子在竖直方向的毫米数
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The millimetre count is truncated, so gap comes out slightly larger than a true
        // millimetre and the last tick reaches the content end. For example, if pxToMm gives 100.5
        // mm for 1005 px, the ruler has 100 mm and gap is 10.05.
        totalLengthMm = (int) DisplayUtil.pxToMm(measureHeight);
        //竖直方向的像素值/尺子在竖直方向的毫米数
        gap = measureHeight * 1.0f / totalLengthMm;
        // Every measure pass moves the markers back to 25% and 80% of the length and reports that
        // distance.
        firstMarker = totalLengthMm * 0.25f;
        secondMarker = totalLengthMm * 0.8f;
        updateLength();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Converts the raw y to millimetres without removing the top padding.
                float pointY = DisplayUtil.pxToMm(touchPointY);
                // A tie goes to the first marker. The nearer marker is grabbed only if the press
                // falls strictly within 5 mm of it.
                if (Math.abs(pointY - firstMarker) > Math.abs(pointY - secondMarker)) {
                    if (pointY > secondMarker -  5 && pointY < secondMarker + 5) {
                        draggingSecond = true;
                    }
                } else {
                    if (pointY > firstMarker - 5 && pointY < firstMarker + 5) {
                        draggingFirst = true;
                    }
                }
                // Claims the gesture only when a marker was grabbed; otherwise the base View
                // handles the press.
                if (draggingFirst || draggingSecond) {
                    return  true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Rejects moves above the top or below the padded content height, which leaves the
                // marker where it was.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    return false;
                }
                // When no marker is being dragged, both markers stay put, but the length is still
                // reported again and true is returned.
                float value = DisplayUtil.pxToMm(touchPointY);
                if (draggingFirst) {
                    firstMarker = value;
                } else if (draggingSecond) {
                    secondMarker = value;
                }
                updateLength();
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Releasing ends the drag, so the next press must pick a marker again.
                draggingFirst = false;
                draggingSecond = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置监听
     */
    public void setResultListener(ProgressListener listener) {
        // Only later marker changes or measure passes notify this listener.
        this.listener = listener;
    }
}
