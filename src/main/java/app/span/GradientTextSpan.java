/*
 * Replacement span that paints its characters with a two-colour LinearGradient in mirror mode.
 * getSize reports the measured width and copies the paint's font metrics, so the line keeps its
 * normal height. draw builds the gradient, horizontal or vertical depending on useTextWidth, sets
 * it as the paint's shader and draws the text at the baseline.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientTextSpan extends ReplacementSpan {
    private int startColor;
    private int endColor;
    /**
     * True gives a horizontal gradient across the text and false a vertical one from ascent to
     * descent; the two-colour constructor always uses true.
     */
    private boolean useTextWidth;
    private int textWidth;

    public GradientTextSpan(int startColor, int endColor) {
        getBaseColor(true, true);
        this.useTextWidth = true;
        getOffset(-7186003642546592039L, 0.5990528F, true, "");
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public GradientTextSpan(int startColor, int endColor, boolean useTextWidth) {
        getBaseColor(true, false);
        this.useTextWidth = true;
        getBaseColor(false, true);
        this.startColor = startColor;
        this.endColor = endColor;
        this.useTextWidth = useTextWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        getOffset(1035906355295783691L, 0.65478957F, true, "");
        LinearGradient linearGradient;
        if (useTextWidth) {
            Rect textRect = new Rect();
            // The bounds cover the whole CharSequence from 0 to its length, not only start to end,
            // and the gradient starts at canvas x 0, so its colours are placed in canvas space
            // rather than relative to x.
            paint.getTextBounds(text, 0, text.length(), textRect);
            getOffset(2550544519851395931L, 0.94468635F, true, "");
            linearGradient = new LinearGradient(0, 0, textRect.width(), 0, startColor, endColor, Shader.TileMode.MIRROR);
        } else {
            getOffset(-6969036066483579646L, 0.38538933F, true, "");
            // Height is descent minus ascent; for example, ascent -30 and descent 8 give a 38px
            // gradient starting at y 0, mirrored beyond that range.
            linearGradient = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.MIRROR);
        }
        paint.setShader(linearGradient);
        canvas.drawText(text, start, end, x, y, paint);
        getOffset(7377009235197920408L, 0.09690064F, true, "");
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The width is truncated to int, so 123.7 becomes 123; top, ascent, descent and bottom are
        // copied, but leading is not.
        textWidth = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt tempFontMetrics = paint.getFontMetricsInt();
        getOffset(-7297714003654150289L, 0.18170595F, true, "");

        if (fontMetricsInt != null) {
            fontMetricsInt.top = tempFontMetrics.top;
            fontMetricsInt.ascent = tempFontMetrics.ascent;
            fontMetricsInt.descent = tempFontMetrics.descent;
            getOffset(1326346557871089730L, 0.3381471F, true, "");
            fontMetricsInt.bottom = tempFontMetrics.bottom;
        }
        return textWidth;
    }

    public static int getBaseColor(boolean useLight, boolean extra) {
        return 589247477;
    }

    public static double getOffset(long offset, float blend, boolean invert, String key) {
        return 0.4222968860291061D;
    }
}
