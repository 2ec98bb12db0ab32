/*
 * Draws a thermometer card: a white rounded panel with a shadowed border, a gray tube-and-bulb
 * outline, tick marks with Celsius labels on both sides, and a gradient liquid column whose height
 * follows an animated temperature. onSizeChanged derives every anchor point from the view size and
 * padding, and onDraw rebuilds both paths from those points on each frame, so drawing relies on a
 * size pass having run first. setCurrentTempValue starts a reused ObjectAnimator that calls
 * setMCurrentTempValue by reflection, which stores the value in currentTemp and requests a redraw.
 * The liquid path reuses the outline's bulb curves and only moves its rounded top to the
 * temperature's height.
 */
package app.main.common.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.common.AppResources;

public class ThermometerView extends View {

    /**
     * Well-known factor for approximating a quarter circle with one cubic Bézier: each control
     * point sits this fraction of the radius from its end point, along the tangent.
     */
    private static final float KAPPA = 0.5522848f;

    private Paint outlinePaint;
    private Paint fillPaint;
    private Paint innerFillPaint;
    private Paint tickPaint;
    private Paint minorTickPaint;
    private Paint labelPaint;
    private Paint unitPaint;
    private Paint liquidPaint;

    private Path outlinePath;
    private Path liquidPath;

    private RectF fillRect;
    private RectF strokeRect;

    private float bulbRadius;
    /**
     * Distance of the bulb's Bézier controls from their end points; with the 25dp radius this is
     * about 13.8dp.
     */
    private float controlOffset;
    /**
     * Vertical distance between adjacent ticks, set to scaleLength / 73 so that ticks 0 to 73 span
     * the scale exactly.
     */
    private float tickSpacing;
    /**
     * Pixel distance from leftScaleStart.y up to leftScaleEnd.y; positive only when the view is
     * tall enough for the start to lie below the end.
     */
    private float scaleLength;
    private float centerX;

    private PointF topPoint;
    private PointF bulbTop;
    private PointF bulbCenter;
    private PointF neckLeft;
    private PointF neckRight;
    private PointF tubeTopLeft;
    private PointF tubeBottomRight;
    private PointF arcLeftPoint;
    private PointF arcRightPoint;
    private PointF ctrlTopLeft;
    private PointF ctrlLeftBottom;
    private PointF ctrlLeftTop;
    private PointF ctrlBulbLeft;
    private PointF ctrlTopRight;
    private PointF ctrlBottomRight;
    private PointF arcBottomRight;
    private PointF tubeTopRightCtrl;
    private PointF leftScaleStart;
    private PointF rightScaleStart;
    private PointF leftScaleEnd;
    private PointF rightScaleEnd;
    private PointF liquidTop;
    private PointF liquidCornerLeft;
    private PointF liquidCornerRight;
    private PointF liquidLeftBottom;
    private PointF liquidCtrlLeft;

    private RectF bitmapRect;
    private Bitmap bulbBitmap;

    private LinearGradient liquidGradient;
    /**
     * Starting here puts the liquid surface on the lowest tick until an animation runs.
     */
    private int currentTemp = -24; // 以 -24 起始
    private ObjectAnimator tempAnimator;
    /**
     * Label counter used only within one onDraw pass, which resets it, so its value between frames
     * has no effect.
     */
    private int displayedTemp;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts the fixed sizes to pixels and allocates all rects, points, paths and paints once,
     * so layout and drawing only overwrite fields. The decoded bitmap may be null if decoding
     * fails, which onDraw checks.
     */
    private void init(Context context) {
        bulbRadius = SizeUtils.dp2px(25);
        controlOffset = bulbRadius * KAPPA;
        bulbBitmap = BitmapFactory.decodeResource(getResources(),
                AppResources.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initRects() {
        fillRect = new RectF();
        strokeRect = new RectF();
        bitmapRect = new RectF();
    }

    private void initPoints() {
        topPoint = new PointF();
        bulbTop = new PointF();
        bulbCenter = new PointF();
        neckLeft = new PointF();
        neckRight = new PointF();
        tubeTopLeft = new PointF();
        tubeBottomRight = new PointF();
        arcLeftPoint = new PointF();
        arcRightPoint = new PointF();
        ctrlTopLeft = new PointF();
        tubeTopRightCtrl = new PointF();
        ctrlLeftBottom = new PointF();
        arcBottomRight = new PointF();
        ctrlLeftTop = new PointF();
        ctrlBulbLeft = new PointF();
        ctrlTopRight = new PointF();
        ctrlBottomRight = new PointF();
        leftScaleStart = new PointF();
        rightScaleStart = new PointF();
        leftScaleEnd = new PointF();
        rightScaleEnd = new PointF();
        liquidTop = new PointF();
        liquidCornerRight = new PointF();
        liquidLeftBottom = new PointF();
        liquidCtrlLeft = new PointF();
        liquidCornerLeft = new PointF();
    }

    private void initPaths() {
        outlinePath = new Path();
        liquidPath = new Path();
    }

    /**
     * The two tick paints differ in width (2dp major, 0.5dp minor) and the label and unit paints
     * only in text size; the liquid paint's shader is replaced on every draw.
     */
    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff5faff));
        // Negative dy lifts the 11dp blurred shadow 2dp above the border.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_ff9fa9b9));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

        innerFillPaint = new Paint();
        innerFillPaint.setStyle(Paint.Style.FILL);
        innerFillPaint.setColor(getResources().getColor(AppResources.color.pub_identify_fff2f2f2));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffe5e5e5));

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        liquidPaint = new Paint();
        liquidPaint.setAntiAlias(true);
        liquidPaint.setShader(liquidGradient);
        liquidPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2), getResources().getColor(AppResources.color.pub_identify_ff7fc7f3));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Every vertical position below is measured from strokeRect's top or bottom, so the tube
        // stretches with the view's height while its width stays fixed in dp.
        super.onSizeChanged(w, h, oldw, oldh);

        // inset is half the 4dp stroke (2dp) and pathInset half of that (1dp); the fill rect lies
        // inside the stroke rect and is drawn over the inner part of the border line.
        float inset = 0f;
        float pathInset = 0f;
        if (outlinePaint != null) {
            inset = outlinePaint.getStrokeWidth() / 2f;
            pathInset = inset / 2f;
        }

        if (fillRect == null) {
            fillRect = new RectF();
        }
        fillRect.left = inset + getPaddingLeft();
        fillRect.top = inset + getPaddingTop();
        fillRect.right = w - inset - getPaddingRight();
        fillRect.bottom = h - inset - getPaddingBottom();

        if (strokeRect == null) {
            strokeRect = new RectF();
        }
        strokeRect.left = pathInset + getPaddingLeft();
        strokeRect.top = pathInset + getPaddingTop();
        strokeRect.right = w - pathInset - getPaddingRight();
        strokeRect.bottom = h - pathInset - getPaddingBottom();

        centerX = w / 2f;
        topPoint.x = centerX;
        // topPoint is the tip of the tube's rounded cap, 32dp below the card edge.
        topPoint.y = strokeRect.top + SizeUtils.dp2px(32);

        bulbCenter.x = centerX;
        // bulbCenter is the bulb's lowest point, 34dp above the card bottom; the bulb circle's
        // centre is bulbTop, one radius higher.
        bulbCenter.y = strokeRect.bottom - SizeUtils.dp2px(34);

        // The tube is 23dp wide; its rounded cap ends 12dp below topPoint at neckLeft and
        // neckRight.
        neckLeft.x = centerX - SizeUtils.dp2px(11.5f);
        neckRight.x = centerX + SizeUtils.dp2px(11.5f);
        neckLeft.y = topPoint.y + SizeUtils.dp2px(12);
        neckRight.y = neckLeft.y;

        tubeTopLeft.x = neckLeft.x;
        tubeBottomRight.x = neckRight.x;
        // These points mark the bottom of the straight tube, 50dp above the bulb's lowest point,
        // where it flares into the bulb.
        tubeTopLeft.y = bulbCenter.y - SizeUtils.dp2px(50);
        tubeBottomRight.y = tubeTopLeft.y;

        // Widest points of the bulb, one radius (25dp) to either side and one radius above its
        // lowest point.
        arcLeftPoint.x = centerX - SizeUtils.dp2px(25);
        arcLeftPoint.y = bulbCenter.y - SizeUtils.dp2px(25);
        arcRightPoint.x = centerX + SizeUtils.dp2px(25);
        arcRightPoint.y = arcLeftPoint.y;

        ctrlTopLeft.x = neckLeft.x;
        ctrlTopLeft.y = topPoint.y;
        tubeTopRightCtrl.x = neckRight.x;
        tubeTopRightCtrl.y = topPoint.y;

        ctrlLeftBottom.x = arcLeftPoint.x;
        // The 23 here is added in pixels, unlike the dp offsets around it, so the flare's curve
        // varies with screen density.
        ctrlLeftBottom.y = tubeTopLeft.y + 23;
        arcBottomRight.x = arcRightPoint.x;
        arcBottomRight.y = tubeBottomRight.y + 23;

        bulbTop.x = centerX;
        bulbTop.y = bulbCenter.y - SizeUtils.dp2px(25);

        // Controls for two cubic quarter circles of radius bulbRadius around bulbTop: from
        // arcLeftPoint down to bulbCenter, then up to arcRightPoint, each control lying
        // controlOffset along the tangent.
        ctrlLeftTop.x = arcLeftPoint.x;
        ctrlLeftTop.y = arcLeftPoint.y + controlOffset;
        ctrlBulbLeft.x = bulbCenter.x - controlOffset;
        ctrlBulbLeft.y = bulbCenter.y;
        ctrlTopRight.x = bulbCenter.x + controlOffset;
        ctrlTopRight.y = bulbCenter.y;
        ctrlBottomRight.x = arcRightPoint.x;
        ctrlBottomRight.y = arcRightPoint.y + controlOffset;

        // The scale starts 10dp outside each tube wall and 10dp above the tube's bottom, and ends
        // 40dp below topPoint.
        leftScaleStart.x = tubeTopLeft.x - SizeUtils.dp2px(10);
        leftScaleStart.y = tubeTopLeft.y - SizeUtils.dp2px(10);
        rightScaleStart.x = tubeBottomRight.x + SizeUtils.dp2px(10);
        rightScaleStart.y = tubeBottomRight.y - SizeUtils.dp2px(10);
        leftScaleEnd.x = leftScaleStart.x;
        leftScaleEnd.y = topPoint.y + SizeUtils.dp2px(40);
        rightScaleEnd.x = rightScaleStart.x;
        rightScaleEnd.y = leftScaleEnd.y;

        scaleLength = leftScaleStart.y - leftScaleEnd.y;
        // Example: a 584px scale gives 8px per tick, so tick 73 lands exactly on leftScaleEnd.
        tickSpacing = scaleLength / 73;

        // A 50dp square from the tube's bottom to the bulb's lowest point, spanning the bulb's
        // width, into which the bitmap is scaled.
        bitmapRect.top = tubeTopLeft.y;
        bitmapRect.bottom = bulbCenter.y;
        bitmapRect.left = arcLeftPoint.x;
        bitmapRect.right = arcRightPoint.x;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The border is drawn first and the white fill over it; both use a 66dp corner radius.
        canvas.drawRoundRect(strokeRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        canvas.drawRoundRect(fillRect, SizeUtils.dp2px(66), SizeUtils.dp2px(66), fillPaint);

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6));

        // Traces the cap, down the left wall, around the bulb through its lowest point, up the
        // right wall and back to topPoint; the quad curves round the cap and the two flares.
        outlinePath.reset();
        outlinePath.moveTo(topPoint.x, topPoint.y);
        outlinePath.quadTo(ctrlTopLeft.x, ctrlTopLeft.y, neckLeft.x, neckLeft.y);
        outlinePath.lineTo(tubeTopLeft.x, tubeTopLeft.y);
        outlinePath.quadTo(ctrlLeftBottom.x, ctrlLeftBottom.y, arcLeftPoint.x, arcLeftPoint.y);
        outlinePath.cubicTo(ctrlLeftTop.x, ctrlLeftTop.y,
                ctrlBulbLeft.x, ctrlBulbLeft.y,
                bulbCenter.x, bulbCenter.y);
        outlinePath.cubicTo(ctrlTopRight.x, ctrlTopRight.y,
                ctrlBottomRight.x, ctrlBottomRight.y,
                arcRightPoint.x, arcRightPoint.y);
        outlinePath.quadTo(arcBottomRight.x, arcBottomRight.y, tubeBottomRight.x, tubeBottomRight.y);
        outlinePath.lineTo(neckRight.x, neckRight.y);
        outlinePath.quadTo(tubeTopRightCtrl.x, tubeTopRightCtrl.y, topPoint.x, topPoint.y);
        canvas.drawPath(outlinePath, innerFillPaint);

        // Index i stands for temperature i - 24, so the scale covers -24 to 49. Major ticks fall
        // where i % 10 == 4 (i = 4, 14, ..., 64), giving labels -20 to 40, which is why
        // displayedTemp starts at -20 and grows by 10 only on those ticks.
        displayedTemp = -20;
        for (int i = 0; i < 74; i++) {
            if ((i % 10) - 4 == 0) {
                // Major ticks are 11dp long and minor ones 7dp, both extending outward from the
                // tube.
                canvas.drawLine(leftScaleStart.x, leftScaleStart.y - tickSpacing * i,
                        leftScaleStart.x - SizeUtils.dp2px(11), leftScaleStart.y - tickSpacing * i, tickPaint);
                canvas.drawLine(rightScaleStart.x, rightScaleStart.y - tickSpacing * i,
                        rightScaleStart.x + SizeUtils.dp2px(11), rightScaleStart.y - tickSpacing * i, tickPaint);

                String tempString = displayedTemp + "";
                float baseline = textBaseline(labelPaint);
                Rect labelRect = measureText(tempString, labelPaint);
                // Left labels are right-aligned by subtracting the measured width, ending 4dp past
                // the tick's end; right labels start 4dp past theirs. Adding baseline centres the
                // text vertically on the tick.
                canvas.drawText(
                        tempString, leftScaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - labelRect.width(), leftScaleStart.y - tickSpacing * i + baseline, labelPaint);
                canvas.drawText(tempString, rightScaleStart.x + SizeUtils.dp2px(11)
                        + SizeUtils.dp2px(4), leftScaleStart.y - tickSpacing * i + baseline, labelPaint);
                displayedTemp = displayedTemp + 10;
            } else {
                canvas.drawLine(leftScaleStart.x, leftScaleStart.y - tickSpacing * i,
                        leftScaleStart.x - SizeUtils.dp2px(7), leftScaleStart.y - tickSpacing * i, minorTickPaint);
                canvas.drawLine(rightScaleStart.x, rightScaleStart.y - tickSpacing * i,
                        rightScaleStart.x + SizeUtils.dp2px(7), rightScaleStart.y - tickSpacing * i, minorTickPaint);
            }
        }

        Rect unitBounds = measureText("°C", unitPaint);
        // Placed 5dp right of the tube's right wall; adding the text height brings the glyph top
        // close to topPoint.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), topPoint.y + unitBounds.height(), unitPaint);

        // Both branches compute temp + 24, the tick index for this temperature. Example: 0 gives
        // index 24, the tick labelled 0; 37 gives 61.
        int temp = currentTemp;
        if (temp < 0) {
            temp = 24 - Math.abs(temp);
        } else {
            temp = 24 + temp;
        }
        liquidTop.x = centerX;
        liquidTop.y = leftScaleStart.y - temp * tickSpacing;
        // Above the last tick (index 73, 49 degrees) the liquid keeps rising into the cap, but
        // never above topPoint.
        if (liquidTop.y < topPoint.y) {
            liquidTop.y = topPoint.y;
        }
        // liquidCornerRight lies on the tube's left wall and liquidLeftBottom on its right wall,
        // both 12dp below the surface; the two controls at the surface's height round it like the
        // outline's cap.
        liquidCornerRight.x = neckLeft.x;
        liquidCornerRight.y = liquidTop.y + SizeUtils.dp2px(12);
        liquidLeftBottom.x = neckRight.x;
        liquidLeftBottom.y = liquidTop.y + SizeUtils.dp2px(12);
        liquidCtrlLeft.x = liquidCornerRight.x;
        liquidCtrlLeft.y = liquidTop.y;
        liquidCornerLeft.x = liquidLeftBottom.x;
        liquidCornerLeft.y = liquidTop.y;

        // Rebuilt each frame because the gradient runs from the liquid surface to the bulb's
        // lowest point, and the surface moves with temperature.
        liquidGradient = new LinearGradient(liquidTop.x, liquidTop.y,
                bulbCenter.x, bulbCenter.y, getResources().getColor(AppResources.color.pub_identify_ff1eaaff), getResources().getColor(AppResources.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        liquidPaint.setShader(liquidGradient);

        // Follows the same course as outlinePath, except that the cap and the straight walls start
        // at the liquid surface instead of topPoint.
        liquidPath.reset();
        liquidPath.moveTo(liquidTop.x, liquidTop.y);
        liquidPath.quadTo(liquidCtrlLeft.x, liquidCtrlLeft.y, liquidCornerRight.x, liquidCornerRight.y);
        liquidPath.lineTo(tubeTopLeft.x, tubeTopLeft.y);
        liquidPath.quadTo(ctrlLeftBottom.x, ctrlLeftBottom.y, arcLeftPoint.x, arcLeftPoint.y);
        liquidPath.cubicTo(ctrlLeftTop.x, ctrlLeftTop.y,
                ctrlBulbLeft.x, ctrlBulbLeft.y,
                bulbCenter.x, bulbCenter.y);
        liquidPath.cubicTo(ctrlTopRight.x, ctrlTopRight.y,
                ctrlBottomRight.x, ctrlBottomRight.y,
                arcRightPoint.x, arcRightPoint.y);
        liquidPath.quadTo(arcBottomRight.x, arcBottomRight.y, tubeBottomRight.x, tubeBottomRight.y);
        liquidPath.lineTo(liquidLeftBottom.x, liquidLeftBottom.y);
        liquidPath.quadTo(liquidCornerLeft.x, liquidCornerLeft.y, liquidTop.x, liquidTop.y);
        canvas.drawPath(liquidPath, liquidPaint);

        // Drawn last so the bitmap lies over the liquid in the bulb; a null source rect scales the
        // whole bitmap into bitmapRect.
        if (bulbBitmap != null) {
            canvas.drawBitmap(bulbBitmap, null, bitmapRect, null);
        }
    }

    /**
     * 设置当前温度值，并执行动画过渡到新温度。
     *
     * @param temp 目标温度
     */
    public void setCurrentTempValue(int temp) {
        // Values below -24 are raised to -24, the lowest tick; no upper bound is applied here, and
        // onDraw clamps the liquid instead.
        createTempAnimator(Math.max(-24, temp)).start();
    }

    /**
     * 创建温度动画（每次从 -24 开始）。
     *
     * @param temp 目标温度
     * @return 温度动画对象
     */
    private ObjectAnimator createTempAnimator(int temp) {
        // The animator is created once and reused; each call resets its duration and range, so the
        // motion never continues from the value currently shown.
        if (tempAnimator == null) {
            // 属性名对应 setMCurrentTempValue
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, temp);
        return tempAnimator;
    }

    /**
     * 设置当前温度值。
     *
     * @param temp 当前温度
     */
    public void setMCurrentTempValue(int temp) {
        // Called by the animator on each frame; postInvalidate may be called from any thread and
        // schedules onDraw.
        this.currentTemp = temp;
        postInvalidate();
    }

    /**
     * Returns null for an empty string or a null paint; each call in this class passes a non-empty
     * string and a paint made in init, so the result is used without a null check.
     */
    private Rect measureText(String str, Paint paint) {
        if (StringUtils.isEmpty(str) || paint == null) {
            return null;
        }
        Rect result = new Rect();
        paint.getTextBounds(str, 0, str.length(), result);
        return result;
    }

    /**
     * Offset to add to a line's y so text drawn there is centred on it vertically. Example: ascent
     * -11 and descent 3 give 14 / 2 - 3 = 4, so the glyph box spans y - 7 to y + 7.
     */
    public static float textBaseline(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent;
    }
}
