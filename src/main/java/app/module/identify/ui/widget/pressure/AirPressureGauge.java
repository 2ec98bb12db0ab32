/*
 * Draws a barometer dial for pressures from 960 to 1060: a three-colour gradient arc with a gap at
 * the bottom, three weather icons, 21 ticks with a label every 10, a rotating pointer bitmap and a
 * pill showing the value to one decimal place. onSizeChanged must run before drawing, because it
 * derives the centre, the gradient shader, the arc bounds and the icon rectangles that onDraw
 * reads. setData animates the airPressure field from 960 to the target over two seconds through
 * setMAirPressure, and each animation step redraws the view. Tick and pointer geometry use the
 * horizontal centre for both axes, so the dial lines up with the arc only in a square view.
 */
package app.module.identify.ui.widget.pressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;

public class AirPressureGauge extends View {

    private Paint arcPaint;
    private int[] gradientColors;

    private float centerX;
    private float centerY;
    private RectF arcBounds;

    // 刻度相关
    private Paint tickPaint;
    private Paint labelPaint;
    private Paint valuePaint;
    private Paint fillPaint;

    //刻度+指针的中心x
    private float dialCenterX;

    //气压值
    private float airPressure;

    private SweepGradient sweepGradient;
    /**
     * Created once and reused; every setData call restarts it from 960.
     */
    private ObjectAnimator airPressureAnimator;

    private Bitmap rainBitmap;
    private Bitmap sunBitmap;
    private Bitmap cloudBitmap;
    private Bitmap pointerBitmap;

    /**
     * Both are 28dp, so each icon rectangle is square.
     */
    private int iconSize, iconWidth;

    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;
    //颜色
    private int[] colorIds = new int[]{
            R.color.pub_identify_ff5dffb1,
            R.color.pub_identify_ffffb04d,
            R.color.pub_identify_fffd665d,
    };

    public AirPressureGauge(Context context) {
        this(context, null);
    }

    public AirPressureGauge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureGauge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initGauge(context);
    }

    private void initGauge(Context context) {
        iconSize = iconWidth = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        loadBitmaps();
    }


    private void initRects() {
        arcBounds = new RectF();

        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }


    private void initPaints() {
        //外层圆环画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        //30dp 圆弧线宽度
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        //7dp  阴影范围
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));

        // 初始化颜色数组
        gradientColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            gradientColors[i] = getResources().getColor(colorIds[i]);
        }

        // 刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        // 标签画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.sp2px(12));
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        fillPaint = new Paint();
        // 设置画笔为抗锯齿模式
        fillPaint.setAntiAlias(true);
        // 设置画笔的样式为填充模式
        fillPaint.setStyle(Paint.Style.FILL);
        // 设置填充颜色
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }


    private void loadBitmaps() {
        //下雨
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        //太阳
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        //云
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        //指针
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //绘制的起始点，中心点  x=width/2 y=height/2
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // The sweep gradient starts at 0 degrees (three o'clock), and the 140 degree rotation
        // places its green stop just before the arc's start at 150. Green, orange and red
        // therefore fall at about 140, 260 and 20 degrees, with red holding to the arc's end at
        // 30.
        dialCenterX = centerX;

        //扫描渐变  中心坐标  梯度颜色， 位置
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0, 0.33333334f, 0.6666667f});
        //创建一个新的矩阵对象
        Matrix matrix = new Matrix();
        //设置矩阵的旋转角度和旋转中心：角度 沿着x,y的坐标点进行旋  转
        matrix.setRotate(140, centerX, centerY);
        //应用矩阵到扫描渐变
        sweepGradient.setLocalMatrix(matrix);
        //设置画笔的着色器
        arcPaint.setShader(sweepGradient);

        //计算画笔宽度的一半
        float strokePadding = arcPaint.getStrokeWidth() / 2;
        //圆弧的坐标  上下左右
        arcBounds.left = strokePadding;
        // Insetting by half the 30dp stroke, 15dp, keeps the whole stroke inside the view.
        arcBounds.right = getWidth() - strokePadding;
        arcBounds.top = strokePadding;
        arcBounds.bottom = getHeight() - strokePadding;

        //left: 下雨图标的左上角 x2dp
        rainRect.left = (int) SizeUtils.dp2px(2);
        //顶部 = centerY - 图标高度
        rainRect.top = (int) centerY - iconSize;
        // The rain icon sits 2dp in from the left edge, with its bottom on the vertical centre.
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) (centerY);


        sunRect.top = (int) SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconSize;
        // The sun icon is centred horizontally, 2dp below the top.
        int sunCenterX = (int) centerX;
        sunRect.left = sunCenterX - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;

        // The cloud icon mirrors the rain icon at the right edge.
        cloudRect.right = (int) (getWidth() - SizeUtils.dp2px(2));
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = (int) centerY - iconSize;
        cloudRect.bottom = cloudRect.top + iconSize;
    }

    /**
     * drawArc angles run clockwise from three o'clock, so starting at 150 and sweeping 240 ends at
     * 30 and leaves a 120 degree gap at the bottom.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //绘制外层圆环
        canvas.drawArc(arcBounds, 150, 240, false, arcPaint);

        if (rainBitmap != null) {
            //下雨图标
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }

        if (sunBitmap != null) {
            //太阳图标
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }

        if (cloudBitmap != null) {
            //云图标
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }

        // 绘制刻度和标签
        int startValue = 960;
        //圆半径=dialCenterX  x>dialCenterX-40
        float tickRadius = dialCenterX - SizeUtils.dp2px(40);

        // Tick angles count clockwise from twelve o'clock (x adds sin, y subtracts cos), so 240
        // here equals 150 in drawArc terms and the 240 to 480 span matches the arc. The 21 ticks
        // are 12 degrees apart, and each 12 degrees is 5 hPa.
        for (int i = 0; i <= 20; i++) {
            // 计算角度  初始角度:240 + i*12
            float angle = 240 + i * 12;

            //指定角度的正弦和余弦 圆弧算法
            double angleRad = Math.toRadians(angle);
            //x=x0+R*sin(a*pi/180)
            double sin = Math.sin(angleRad);
            //y=y0-R*cos(a*pi/180)
            double cos = Math.cos(angleRad);

            //dialCenterX + tickRadius*sin(angleRad)
            float innerX = (float) (dialCenterX + tickRadius * sin);
            //dialCenterX - tickRadius * cos(angleRad)
            float innerY = (float) (dialCenterX - tickRadius * cos);

            // 主要刻度（每10个单位一个）
            float outerRadius;

            // Even ticks are major: i = 0, 2, ..., 20 gives 11 labels, from 960 up to 1060 in
            // steps of 10. The outer radius is smaller than tickRadius, so ticks grow inward from
            // the tick circle.
            if (i % 2 == 0) {
                outerRadius = tickRadius - SizeUtils.dp2px(10);

                // The shared tickPaint is reset on every tick because major and minor ticks
                // alternate styles.
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                // 绘制数值标签
                float textRadius = tickRadius - SizeUtils.dp2px(30);
                // Labels sit 30dp inside the tick circle; the offsets on drawText, minus half the
                // width and plus half the height, centre the text roughly on that point.
                float textX = (float) (dialCenterX + textRadius * sin);
                float textY = (float) (dialCenterX - textRadius * cos);
                String value = "" + startValue;
                //测量数字文本大小
                Rect textBounds = measureTextBounds(value, labelPaint);
                //绘制数字文本
                canvas.drawText(value, textX - textBounds.width() / 2, textY + textBounds.height() / 2, labelPaint);
                startValue += 10;
            } else {
                // 次要刻度
                outerRadius = tickRadius - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            //绘制刻度
            float outerX = (float) (dialCenterX + outerRadius * sin);
            //dialCenterX - outerRadius * cos(angleRad)
            float outerY = (float) (dialCenterX - outerRadius * cos);

            canvas.drawLine(innerX, innerY, outerX, outerY, tickPaint);
        }

        //气压在960-1060范围内
        float pointerAngle = -120;
        // Values outside the range, including the initial 0, leave the pointer at -120, the 960
        // mark. Inside the range, 2.4 degrees per hPa maps 100 hPa onto 240 degrees, and both
        // branches then subtract 120. For example, 1035 gives 75 × 2.4 = 180, then 60, the angle
        // of tick i = 15, the 1035 mark.
        if (airPressure >= 960 && airPressure <= 1060) {
            pointerAngle = (airPressure - 960) * 2.4f;

            if (pointerAngle > 120) {
                pointerAngle = pointerAngle - 120;
            } else {
                pointerAngle += -120;
            }
        }

        //旋转角度
        canvas.rotate(pointerAngle, centerX, centerY);

        if (pointerBitmap != null) {
            // The box is 26dp wide and starts 13dp left of the centre, so it is centred
            // horizontally on the rotation point.
            int pointerWidth = (int) SizeUtils.dp2px(13);
            int pointerLeft = (int) (centerX - pointerWidth);

            //指定盒子中心点和大小
            Rect pointerRect = new Rect();
            pointerRect.left = pointerLeft;
            pointerRect.right = pointerLeft + SizeUtils.dp2px(26);
            pointerRect.top = (int) (tickRadius - SizeUtils.dp2px(20));
            pointerRect.bottom = pointerRect.top + SizeUtils.dp2px(78);
            //绘制指定图片
            canvas.drawBitmap(pointerBitmap, null, pointerRect, null);

        }


        // Rotating back undoes the pointer rotation, so the value pill is drawn upright.
        canvas.rotate(-pointerAngle, centerX, centerY);

        String formatData = String.format("%.1f", airPressure);
        String formatMessage = "formatData--->" + formatData;
        Rect valueBounds = measureTextBounds(formatData, valuePaint);
        // measureTextBounds returns null only for empty text, and the formatted value is never
        // empty.
        if (valueBounds != null) {
            float halfTextData = valueBounds.width() / 2f;
            RectF rectF = new RectF();
            // The pill is the text width plus 16dp on each side, starts 58dp below the centre and
            // is 10dp taller than the text.
            rectF.left = centerX - halfTextData - SizeUtils.dp2px(16);
            rectF.right = centerX + halfTextData + SizeUtils.dp2px(16);
            rectF.top = centerY + SizeUtils.dp2px(58);
            rectF.bottom = rectF.top + valueBounds.height() + SizeUtils.dp2px(10);

            //绘制圆角矩形
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), fillPaint);

            // Puts the text's vertical middle 10dp below the pill top.
            float baseLine=rectF.top+SizeUtils.dp2px(10)+getTextOffset(valuePaint);
            String baseLineMessage = "baseLine--->"+baseLine;
            //绘制文本
            canvas.drawText(formatData, centerX - halfTextData, baseLine, valuePaint);
        }


        // 指针中心点
        Paint centerCirclePaint = new Paint();
        centerCirclePaint.setStrokeWidth(SizeUtils.dp2px(5));

        centerCirclePaint.setColor(Color.RED);
    }


    /**
     * Returns half the font height minus the descent, which is the distance from a line's vertical
     * middle down to its baseline; adding it to a y draws text centred on that y.
     */
    public static float getTextOffset(Paint mPaint) {
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 -
                fontMetrics.descent;
    }

    /**
     * 计算文本边界
     */
    private Rect measureTextBounds(String text, Paint textPaint) {
        // Null text, empty text or a null paint gives null, so callers must check the result.
        if (StringUtils.isEmpty(text) || textPaint == null) {
            return null;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Each call animates from 960, whatever value is currently shown.
     */
    public void setData(float data) {
        ObjectAnimator mAirPressureAnimator = createAirPressureAnimator(data);
        //开始执行属性动画
        mAirPressureAnimator.start();
    }

    /**
     * ObjectAnimator finds this setter from the property name mAirPressure, so renaming it stops
     * the animation; postInvalidate lets it be called from any thread.
     */
    public void setMAirPressure(float mAirPressure) {
        this.airPressure = mAirPressure;
        postInvalidate();
    }

    private ObjectAnimator createAirPressureAnimator(float targetValue) {
        //属性动画-->指针变换
        if (airPressureAnimator == null) {
            // The 960 start given here is replaced by setFloatValues below on every call.
            airPressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }

        airPressureAnimator.setDuration(2000);
        airPressureAnimator.setFloatValues(960f, targetValue);
        return airPressureAnimator;
    }
}
