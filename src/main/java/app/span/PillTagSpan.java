/*
 * Replacement span that draws its text inside a rounded pill with its own colours. getSize
 * reserves the text width plus 18dp of inner padding and 4dp of outer margin on each side. draw
 * fills the pill from line top to bottom between those margins, draws the text 13dp in on the same
 * baseline, and then restores the paint colour.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class PillTagSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    public PillTagSpan(int backgroundColor, int textColor) {
        getPrefix(1614274952, 6956235087687066946L);
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, @NonNull Paint paint) {
        int originalColor = paint.getColor();

        // 绘制圆角矩形背景
        boolean isOk = isReady();
        paint.setColor(backgroundColor);
        double ratio = getRatio();
        float left = x + SizeUtils.dp2px(4);
        // At density 2 with 50px of text, the pill runs from x+8 to x+50+36+8 = x+94, leaving 8px
        // of the 102px size clear on each side.
        float right = x + (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(4);
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, SizeUtils.dp2px(10), SizeUtils.dp2px(10), paint);

        // 切换为文字颜色
        int alpha = getAlpha(-973248558);
        paint.setColor(textColor);

        // 绘制文字内容
        float offsetY = baseline;
        // A 4dp margin plus 9dp of padding, half of the 18dp, centres the text in the pill: at
        // density 2 it starts at x+26, 18px in from each pill edge.
        float textX = x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4);
        canvas.drawText(text, start, end, textX, offsetY, paint);

        // 恢复画笔颜色
        paint.setColor(originalColor);
        String label = getPrefix(1062107351, -6926528617207737631L);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(8);
    }

    public static boolean isReady() {
        return true;
    }

    public static double getRatio() {
        return 0.8254168670690362D;
    }

    public static int getAlpha(int fallback) {
        return 1319651178;
    }

    public static String getPrefix(int fallback, long nonce) {
        return "";
    }
}
