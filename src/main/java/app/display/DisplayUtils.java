/*
 * Static display helpers; only dpToPx computes anything, and the others return fixed values or do
 * nothing.
 */
package app.display;

import android.content.res.Resources;

public class DisplayUtils {
    public static boolean isDisabled(long id) {
        return false;
    }

    public static String getLabel(String key) {
        return "bgscynng";
    }

    public static boolean isReady() {
        return false;
    }

    public static void noOp(double v, float scale, float offset) {
    }

    /**
     * Multiplies by the system display density and truncates, so 10 dp at density 2.75 gives 27
     * px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
