/*
 * Draws a drop-shaped outline from two mirrored cubic Bézier curves that join at the top centre
 * and the bottom centre. The part below a level set by percent is filled with a vertical gradient,
 * and a lens-shaped bubble is drawn across that surface. onSizeChanged recomputes the control
 * points and the gradient from the view size. onDraw rebuilds the outline, measures it with
 * PathMeasure to find the surface point, clips a rectangle to the outline, then adds the bubble.
 * setPercent animates percent from 0 to a target over two seconds through an ObjectAnimator that
 * calls setCurrentPercent, which stores the value and requests a redraw.
 */
package app.main.identify.ui.humidity.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.main.identify.AppResources;

public class WaveView extends View {
    private String tag = "xwthrebyf3";
    private Paint wavePaint;
    private Paint fillPaint;
    private Paint bubblePaint; // 气泡画笔

    private PathMeasure pathMeasure;
    private Path wavePath;
    private Path fillPath;
    private Path bubblePath;

    // 路径起点、底部点及贝塞尔控制点
    private PointF startPoint;
    private PointF bottomPoint;
    private PointF controlPoint1;
    private PointF controlPoint2;
    private PointF controlPoint3;
    private PointF controlPoint4;

    /**
     * A value of 0 puts the surface at the bottom point and 100 puts it at the top point. Values
     * in between are placed by arc length along the left curve.
     */
    private int percent; // 百分比数字

    /**
     * Created lazily and reused by every setPercent call.
     */
    private ObjectAnimator percentAnimator;

    private LinearGradient gradient;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }


    /**
     * 控件组件初始化
     * @param context 上下文
     */
    private void init(Context context) {
        // 初始化点
        initPoints();

        // 初始化路径
        initPaths();

        // 初始化画笔
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // 初始化波浪绘制画笔
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffefefef)); // 绘制线颜色
        wavePaint.setAntiAlias(true); // 抗锯齿

        // 初始化填充绘制画笔
        fillPaint = new Paint();

        // 初始化气泡画笔
        bubblePaint = new Paint();
        bubblePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff6eb9fa)); // 气泡颜色
        bubblePaint.setAntiAlias(true);
    }

    /**
     * 初始化路径
     */
    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();

        bubblePath = new Path();
    }

    /**
     * 初始化点
     */
    private void initPoints() {
        // Only the x of startPoint is ever set, so its y stays 0 and the drop's tip is at the top
        // centre.
        startPoint = new PointF();
        bottomPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        // The x of controlPoint1 and controlPoint2 stays 0, which pins the left curve's handles to
        // the left edge.
        controlPoint4 = new PointF();
        controlPoint3 = new PointF();
    }

    /**
     * 当View尺寸变化时调用
     * @param w Current width of this view.
     * @param h Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 线性渐变着色器
        gradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(AppResources.color.pub_identify_ff95d6fc),
                getResources().getColor(AppResources.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        // The gradient runs from y 0 to the full height, so its colours follow the view height,
        // not the fill level. It is rebuilt here because it depends on the height.
        fillPaint.setShader(gradient); // 设置着色器

        // 重新计算波浪路径
        updateWavePoints();
    }


    /**
     * 计算波浪路径点
     */
    private void updateWavePoints() {
        float centerX = getWidth() / 2f; // 中心点
        startPoint.x = centerX;
        bottomPoint.x = centerX;

        // 底部点位于视图底部
        bottomPoint.y = getHeight();

        // 计算波浪形状的控制点坐标
        controlPoint1.y = getHeight() * 0.41f; // 控制点位于高度的41%处
        // With w = 200 and h = 300, the points are: start (100,0), cp1 (0,123), cp2 (0,300),
        // bottom (100,300), cp3 (200,300), cp4 (200,123).
        controlPoint2.y = getHeight();
        controlPoint4.x = getWidth();
        controlPoint3.x = getWidth();
        controlPoint3.y = controlPoint2.y;
        // Copying the y values mirrors the right curve's handles onto the left ones, so the
        // outline is symmetric about the centre.
        controlPoint4.y = controlPoint1.y;
    }


    /**
     * 测量
     * @param widthMeasureSpec horizontal space requirements as imposed by the parent.
     *                         The requirements are encoded with
     *                         {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                         The requirements are encoded with
     *                         {@link android.view.View.MeasureSpec}.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds nothing to the default measuring, so the size comes from the layout parameters.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 绘制
     * @param canvas 画布
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        // The outline is rebuilt on every draw from the current points, so it follows size
        // changes.
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        wavePath.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y,
            bottomPoint.x, bottomPoint.y); // 第一条贝塞尔曲线
        wavePath.cubicTo(controlPoint3.x, controlPoint3.y, controlPoint4.x, controlPoint4.y,
            startPoint.x, startPoint.y); // 第二条贝塞尔曲线
        // wavePaint uses the default fill style, so the whole drop is painted in the light colour
        // behind the gradient fill.
        canvas.drawPath(wavePath, wavePaint); // 绘制波浪线

        // A new measure is made on each draw with forceClosed set, so the length includes the full
        // loop back to the start point.
        pathMeasure = new PathMeasure(wavePath, true);
        float pathLength = pathMeasure.getLength();
        // By left-right symmetry, half the closed length lands on bottomPoint, which is where 0
        // percent maps.
        float startOffset = pathLength / 2; // 路径长度的一半
        float[] posArray = new float[2]; // 位置坐标数组(x, y)
        float[] tanArray = new float[2];  // 正切值数组
        int height = getHeight();
        float currentY = 0;

        // 根据百分比计算偏移量
        float distance = startOffset - percent * (startOffset) / 100;
        String value = "distance--->"+ distance;
        // When sampling fails, the fallback below maps percent linearly onto the height instead of
        // following the curve.
        boolean hasValid = pathMeasure.getPosTan(distance, posArray, tanArray); // 返回数组有效
        if (hasValid) {
            currentY = posArray[1]; // 获取当前Y坐标
        } else {
            // With a height of 300 and a percent of 40, the level is 300 - 120 = 180.
            currentY = (height - (height) * percent / 100.0f);
        }

        fillPath.reset();
        // This rectangle spans the full width from the level down to the bottom edge.
        fillPath.moveTo(0, currentY);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), currentY);
        fillPath.close();
        // The intersection keeps the fill inside the drop outline. Path.op needs API 19, which is
        // why onDraw carries the RequiresApi annotation.
        fillPath.op(wavePath, Path.Op.INTERSECT); // 与波浪线交集
        canvas.drawPath(fillPath, fillPaint); // 绘制填充区域

        // The bubble needs the sampled x on the curve, so it is drawn only when sampling
        // succeeded.
        if (hasValid) {
            bubblePath.reset();
            bubblePath.moveTo(posArray[0], currentY);
            // len is the drop's width at the level. With w = 200 and x = 40 it is 120, so the
            // lower control point sits 30 below the level.
            float len = getWidth() - posArray[0] * 2;
            // 由两段二次贝塞尔曲线构成的气泡形状
            float top = Math.max(0, currentY - 20); // 调整气泡的上下边界
            float bottom = Math.min(height, currentY + (len) / 4);
            // The bubble spans from the left curve point to its mirror at width minus x, over a
            // top arc and back under a bottom arc.
            bubblePath.quadTo(getWidth() / 2f, top, getWidth() - posArray[0], currentY);
            bubblePath.quadTo(getWidth() / 2f, bottom, posArray[0], currentY);
            canvas.drawPath(bubblePath, bubblePaint); // 绘制气泡
        }
    }

    /**
     * The animator's "currentPercent" property reaches this setter by name. postInvalidate
     * requests a redraw and can be called from any thread.
     */
    public void setCurrentPercent(int percent) {
        this.percent = percent;
        postInvalidate();
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            // The animator is built once with a placeholder value, because setIntValues replaces
            // that value on every call.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }

        percentAnimator.setDuration(2000);
        // Every call restarts from 0, so a new value animates up from empty, not from the previous
        // level.
        percentAnimator.setIntValues(0, percent);

        return percentAnimator;
    }

    public void setPercent(int percent) {
        createPercentAnimator(percent).start();
    }
}
