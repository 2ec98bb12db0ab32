/*
 * Draws a vertical scale of fifty evenly spaced horizontal ticks from the bottom up, with every
 * fifth tick longer. Three labels from string resources are right-aligned at the top, middle and
 * bottom. Paints are built once in the constructor. Tick positions are reset by prepareTicks at
 * the start of each onDraw, so no position state carries from one draw into the next. All geometry
 * comes from the current width and height.
 */
package app.main.identify.ui.humidity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;

public class ScaleView extends View {
    private Paint tickPaint;
    private Paint textPaint;
    private float startX; // 刻度线起始X坐标
    private float tickEndX; // 刻度线末端X坐标
    private float tickY; // 当前刻度线起点Y坐标
    private float currentY; // 当前刻度线终点Y坐标

    /**
     * The stroke width is in raw pixels, while the tick lengths below are converted from dp once
     * at construction.
     */
    private float strokeWidth = 5f; // 线宽
    private int longTickEnd = SizeUtils.dp2px(20); // 长刻度线长度
    private int shortTickEnd = SizeUtils.dp2px(8); // 短刻度线长度
    /**
     * The text size is in sp and is converted to pixels when the text paint is built.
     */
    private float textSize = 14.5f;


    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        // 初始化刻度线画笔
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8)); // 默认颜色
        tickPaint.setStrokeWidth(strokeWidth); // 线宽
        tickPaint.setAntiAlias(true); // 抗锯齿

        // 初始化文本画笔
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333)); // 设置颜色
        textPaint.setTextSize(SizeUtils.sp2px(textSize)); // 设置字体大小
        textPaint.setTypeface(Typeface.DEFAULT_BOLD); // 设置加粗样式
    }

    /**
     * 初始化view
     * @param context 上下文
     */
    private void initView(Context context) {
        initPaints();
    }

    // 测量文本
    private Rect measureText(String text) {
        // Empty or null text yields null, and onDraw then skips that label.
        if (!StringUtils.isEmpty(text)) {
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            return bounds;
        }
        return null;
    }

    /**
     * 刻度尺刻度线参数设置
     */
    private void prepareTicks() {
        startX = 0;
        // 计算初始Y坐标，从ScaleView底部开始
        tickY = getHeight() - strokeWidth / 2;
        // This value is only a starting value, because the loop sets tickEndX before every line.
        tickEndX = SizeUtils.dp2px(8); // 短刻度线长度
        currentY = tickY; // 初始化currentY
    }

    /**
     * 绘制
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制刻度尺的刻度线
        prepareTicks();

        int totalTicks = 50; // 总刻度数量
        // With a height of 500, spaceY is 10, so ticks fall at 497.5, 487.5 and so on down to 7.5.
        // Indices 5, 10, ... 50 give ten long ticks.
        float spaceY = getHeight() / (float)totalTicks; // 每个刻度间平均长度
        for (int i = 1; i < totalTicks + 1; i++) {
            if (i % 5 == 0) {
                tickEndX = longTickEnd; // 每5个刻度使用长刻度线
            } else {
                tickEndX = shortTickEnd; // 其余刻度使用短刻度线
            }

            // 从startX到tickEndX绘制水平刻度线
            canvas.drawLine(startX, tickY, tickEndX, currentY, tickPaint);
            // The chained assignment lowers tickY and copies it into currentY, so both ends of the
            // next line share one y and the tick stays horizontal.
            currentY = tickY -= spaceY; // 更新Y坐标
        }

        String wetText = getResources().getString(AppResources.string.pub_identify_wet); // 湿润
        String dryText = getResources().getString(AppResources.string.pub_identify_dry); // 干燥
        String comfortableText = getResources().getString(AppResources.string.pub_identify_comfortable); // 舒适

        // 绘制顶部的文本
        Rect wetTextBounds = measureText(wetText);
        if (wetTextBounds != null) {
            int textWidth = wetTextBounds.width(); // 获取文本的宽度
            // If the text is wider than the view, xPos goes negative and the left part of the text
            // falls outside the view.
            int xPos = getWidth() - textWidth; // 计算文本的开始x坐标，使其右对齐
            // Using the bounds height as the baseline puts the top of the label close to y = 0.
            int yPos = wetTextBounds.height(); // 文本的基线y坐标
            canvas.drawText(wetText, xPos, yPos, textPaint); // 绘制文本
        }

        // 绘制底部的文本
        Rect dryTextBounds = measureText(dryText);
        if (dryTextBounds != null) {
            int textWidth = dryTextBounds.width(); // 获取文本的宽度
            int xPos = getWidth() - textWidth; // 计算文本的开始x坐标，使其右对齐
            // The baseline sits half a text height above the bottom edge. With a height of 500 and
            // a text height of 20, it is at 490 (integer division).
            int yPos = getHeight() - dryTextBounds.height() / 2; // 文本的基线y坐标
            canvas.drawText(dryText, xPos, yPos, textPaint); // 绘制文本
        }

        // 绘制中间的文本
        Rect comfortableTextBounds = measureText(comfortableText);
        if (comfortableTextBounds != null) {
            int textWidth = comfortableTextBounds.width(); // 获取文本的宽度
            int xPos = getWidth() - textWidth; // 计算文本的开始x坐标，使其右对齐
            // With a height of 500 and a text height of 20, the baseline is 250 + 10 = 260, which
            // centres the text roughly on the middle.
            int yPos = getHeight() / 2 + comfortableTextBounds.height() / 2; // 文本的基线y坐标
            canvas.drawText(comfortableText, xPos, yPos, textPaint); // 绘制文本
        }
    }
}
