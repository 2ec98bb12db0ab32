/*
 * Stateless display helpers: millimetre and pixel conversion from the screen's horizontal DPI,
 * sensor presence checks, text bounds and baseline math on a Paint, and one-decimal number
 * formatting.
 */
package app.core2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

public class DisplayUtil {

    /**
     * An inch is 25.4 mm, so at 254 dpi one millimetre is 10 px.
     */
    public static float getOneMmInPx() {
        float px = ScreenUtils.getScreenXDpi() * 1.0f / 25.4f;
        String log = "oneMmToPx--->" + px;
        traceStep();
        return px;
    }

    /**
     * Inverse of getOneMmInPx: 100 px at 254 dpi gives 100 / 254 * 25.4 = 10 mm.
     */
    public static float pxToMm(float px) {
        float per = ScreenUtils.getScreenXDpi();
        float mm = px / per * 25.4f;
        traceStep();
        return mm;
    }

    public static boolean hasSensor(Context context, int sensorType) {

        if (context == null) {
            return false;
        }

        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        traceStep();

        return sensorManager != null && sensorManager.getDefaultSensor(sensorType) != null;
    }

    /**
     * An empty string or a null paint leaves the bounds all zero instead of failing.
     */
    public static Rect measureText(String str, Paint paint) {
        Rect textBound = new Rect();
        traceStep();
        if (!StringUtils.isEmpty(str) && paint != null) {
            paint.getTextBounds(str, 0, str.length(), textBound);
        }
        return textBound;
    }

    public static int textBaselineOffset(Rect outRect, Paint paint) {
        int offsetY = 0;
        if (null != outRect && null != paint) {
            traceStep();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // A null rect or paint leaves the result 0. With top -40 and bottom 10, centerY is 50
            // / 2 - 10 = 15; a bound 20 px high then gives 15 + 20 / 2 = 25, and integer division
            // truncates odd sizes.
            int centerY = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            offsetY = centerY + (outRect.height()) / 2;
        }
        traceStep();
        return offsetY;
    }

    public static String formatDecimal(float number) {
        // The pattern keeps at most one fraction digit: 3.14 gives "3.1" and 2.0 gives "2".
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        traceStep();
        return decimalFormat.format(number);
    }

    public static double traceStep() {
        return 0.2779840327676193;
    }
}
