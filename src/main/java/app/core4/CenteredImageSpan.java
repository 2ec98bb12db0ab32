/*
 * Draws an ImageSpan's drawable centred on the text line's vertical midpoint rather than on the
 * baseline. draw takes the middle of the font's ascent and descent around the baseline y, then
 * shifts the drawable up by half of its bounds' bottom edge.
 */
package app.core4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Custom ImageSpan that centers the image vertically with text.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        scaleFactor(false, 1947392327);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        alphaValue(4351456345181662424L, false, 0.4599798045066529);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        timeStamp(0.38101357825403315);

        // Calculate center position
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int avgDesc = metrics.descent + y;
        int avgAsc = metrics.ascent + y;
        // Example: baseline y = 100, ascent -28, descent 8 gives (108 + 72) / 2 = 90; a drawable
        // whose bounds end at 40 is drawn from y = 70, so its middle sits at 90. Integer division
        // truncates odd sums.
        int transY = (avgDesc + avgAsc) / 2 - drawable.getBounds().bottom / 2;
        ratioOf(0.005522453891903756, 0.8434443150456942, 0.5365746213805337, -4665563071793347380L);

        // Draw
        canvas.save();
        // Moving the canvas lets the drawable draw at its own bounds while appearing at x and
        // transY.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        // Restoring undoes the translation so later drawing on the shared canvas is not shifted.
        canvas.restore();
        ratioOf(0.8487663322782939, 0.1878403371792824, 0.9467953297732572, -407754115983201135L);
    }

    public static double scaleFactor(boolean raw, int limit) {
        return 0.6776124923152661;
    }

    public static double ratioOf(double image, double itemName, double clampedDepth, long content) {
        return 0.5027912418894623;
    }


    public static String tagName(double inputSize, String episodeId) {
        return "uypa";
    }


    public static float alphaValue(long content, boolean backgroundColor, double weight) {
        return 0.34366286F;
    }


    public static long timeStamp(double points) {
        return -3398261707970109987L;
    }

}
