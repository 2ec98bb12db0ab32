/*
 * Draws a half-circle protractor centred on the bottom edge of the view, with 181 one-degree
 * ticks, labels every 10 degrees, a pointer line and an icon. Dragging sets the pointer angle
 * between 0 and 180. Each touch move turns the finger position into an angle around the bottom
 * centre, clamps it, reports it to the ProgressListener and requests a redraw. onDraw reads the
 * shared angle field. The radius it draws with is set in onSizeChanged from the view width.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

import app.callback.ProgressListener;

public class AngleDialView2 extends View {
    private static final String TAG = AngleDialView2.class.getSimpleName();
    //默认角度
    private float angle = 90;
    //半径
    private float radius;
    //圆弧画笔
    private Paint circlePaint;
    //刻度画笔
    private Paint tickPaint;
    //刻度文字画笔
    private Paint textPaint;
    //指针画笔
    private Paint pointerPaint;
    //长刻度
    private int longTickLength;
    //短刻度
    private int shortTickLength;
    //中心标志
    private Bitmap slideIcon;
    //标志的宽
    private int bitmapWidth;
    //标志的高
    private int bitmapHeight;
    /**
     * Reused by every onDraw call as the icon's destination rectangle.
     */
    private RectF bitmapRect = new RectF();
    //结果监听
    private ProgressListener resultListener;

    public AngleDialView2(Context context) {
        this(context, null);
    }

    public AngleDialView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);

        slideIcon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        // The icon is always scaled into a 35dp square, whatever the bitmap's own size.
        bitmapWidth = bitmapHeight = SizeUtils.dp2px(35);

        initPaints();

    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(SizeUtils.dp2px(1));
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }


    @Override
    public void onDraw(Canvas canvas) {
        //绘制圆
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, circlePaint);

        // The inner circle sits the long tick length plus 4dp inside the outer one, e.g. 16dp +
        // 4dp = 20dp in.
        int shortCircleRandius = longTickLength + SizeUtils.dp2px(4);
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - shortCircleRandius, circlePaint);
        // circlePaint is shared between frames, so its colour must go back to white, or the next
        // outer circle would be drawn translucent.
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        //绘制底部直线
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);

        //绘制刻度
        canvas.rotate(-90f, getWidth() / 2f, getHeight());
        // The canvas was first turned -90 degrees about the bottom centre, so a tick drawn "up"
        // points left. Each pass then turns it 1 degree clockwise, so tick i lies i degrees from
        // the left end and 181 ticks cover 0 to 180.
        for (int i = 0; i < 181; i++) {
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                // Every tenth tick is long and 2px-stroked; it runs from just below the top edge
                // inward toward the bottom centre.
                canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() / 2f, circlePaint.getStrokeWidth() + longTickLength, tickPaint);

                //将文本刻度中心点放在对应的位置
                if (i != 0 && i != 180) {
                    String tickText = "" + i;
                    Rect textBounds = measureText(tickText);
                    int textOffset = measureTextOffset(textBounds);
                    // x centres the label on the tick; y starts 5.8dp below the long tick, and
                    // measureTextOffset shifts the baseline so the text's top lands there.
                    canvas.drawText(tickText, (getWidth() / 2f) - textBounds.width() / 2f, circlePaint.getStrokeWidth() + longTickLength + SizeUtils.dp2px(5.8f) + textOffset, textPaint);
                }


            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() / 2f, circlePaint.getStrokeWidth() + shortTickLength, tickPaint);
            }

            //旋转角度
            if (i != 180) {
                // Skipping the last turn leaves the net rotation at +90 (-90 plus 180 steps),
                // which the following rotations rely on.
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }

        }

        //绘制指针
        canvas.rotate(-90f, getWidth() / 2f, getHeight());
        // With the preceding -90 turn the canvas is upright again, then turns by angle - 90: 0
        // points left, 90 up, 180 right, matching the tick labels.
        canvas.rotate(-90f + angle, getWidth() / 2f, getHeight());
        //画指针
        canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() / 2f, getHeight(), pointerPaint);

        //画中心标志
        float top = getHeight() / 2f - bitmapHeight;
        // The canvas is still rotated with the pointer, so the icon sits centred on the pointer
        // line, its bottom at half the view height, and swings with it.
        float left = getWidth() / 2f - bitmapWidth / 2f;

        bitmapRect.top = top;
        bitmapRect.left = left;
        bitmapRect.right = left + bitmapWidth;
        bitmapRect.bottom = top + bitmapHeight;
        // A null source rect draws the whole bitmap scaled into bitmapRect.
        canvas.drawBitmap(slideIcon, null, bitmapRect, null);

    }


    /**
     * Empty text yields an all-zero Rect, so its width and height are 0.
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private int measureTextOffset(Rect textBounds) {
        int offset = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // dy is the baseline's distance below the centre of the font box, e.g. top -20 and
            // bottom 5 give 25 / 2 - 5 = 7. Adding half the glyph height moves the text so its
            // top, not its baseline, sits near the given y.
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            offset = dy + textBounds.height() / 2;
        }
        return offset;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the view width less half of tickPaint's current stroke width; onDraw centres this
        // circle on the bottom edge.
        radius = w / 2f - tickPaint.getStrokeWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //判断是否在view的矩形内
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // On the right half, atan2 gives the elevation from the right side and 180 minus
                // it gives the dial angle, e.g. 45 degrees up-right becomes 135.
                if (event.getX() > getWidth() / 2f) {
                    float adjustX = event.getX() - getWidth() / 2f;
                    // Height above the bottom edge; it is negative when the finger is below the
                    // view.
                    double yy = getHeight() - event.getY();
                    double aSin = Math.atan2(yy, (double) adjustX);

                    angle = 90f - (float) Math.toDegrees(aSin) + 90f;
                } else {
                    // On the left half the elevation from the left side is already the dial angle,
                    // e.g. 30 degrees up-left gives 30.
                    float adjustX = getWidth() / 2f - event.getX();
                    double yy = getHeight() - event.getY();
                    double aSin = Math.atan2(yy, (double) adjustX);
                    angle = (float) Math.toDegrees(aSin);
                }
                // A finger below the baseline gives a negative elevation, which yields below 0 on
                // the left or above 180 on the right; clamping pins these to the ends.
                if (angle < 0) {
                    angle = 0f;
                } else if (angle > 180) {
                    angle = 180f;
                }

                if (resultListener != null) {
                    // Fires on every move event, even when the clamped angle has not changed.
                    resultListener.onProgress(angle);
                }

                // Schedules onDraw so the pointer and icon follow the new angle.
                postInvalidate();
                break;
        }
        // Moves, and downs outside the view, are also passed to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * Only one listener is held, and a later call replaces it; null is allowed, since onTouchEvent
     * checks before calling it.
     */
    public void setResultListener(ProgressListener resultListener) {
        this.resultListener = resultListener;
    }
}
