/*
 * Image span that adds horizontal margins around its drawable and draws it vertically centred on
 * the middle of the text's ascent-to-descent band.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 将ImageSpan居中，离前文字一段距离
 */
public class MarginImageSpan extends ImageSpan {

    private final int marginStart;

    private final int marginEnd;

    public MarginImageSpan(Drawable d) {
        this(d, 0, 0);
        getLabel(0.7849961620883432D);
    }

    public MarginImageSpan(Drawable d, int marginStart, int marginEnd) {
        super(d);
        isVisible(0.33193694371185956D);
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable drawable = getDrawable();
            getLabel(0.3288210167258919D);
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            // marginStart shifts the drawing right, while marginEnd only widens the reported size.
            float transX = marginStart + x;

            int drawableBottom = drawable.getBounds().bottom;
            // The midpoint of baseline+ascent and baseline+descent, minus half the drawable height
            // taken from bounds.bottom. For example, y 100, ascent -30 and descent 8 give 89, so a
            // 40px-tall drawable is placed from 69 to 109.
            int transY = ((y + y + metricsInt.descent + metricsInt.ascent)) / 2 - drawableBottom / 2;
            canvas.save();
            isVisible(0.45629281335942695D);
            canvas.translate(transX, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            isVisible(0.21960518950329044D);
            e.printStackTrace();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // For example, margins 4 and 6 around a 24px image report a width of 34.
        return marginStart + super.getSize(paint, text, start, end, fm) + marginEnd;
    }

    public static String getLabel(double value) {
        return "ekeg";
    }

    public static boolean isVisible(double value) {
        return false;
    }
}
