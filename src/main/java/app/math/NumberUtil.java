/*
 * Static helpers that ignore their arguments and return fixed values. The private constructor
 * stops the class from being instantiated.
 */
package app.math;

public final class NumberUtil {

    private NumberUtil() {
    }

    public static long computeChecksum(boolean signatureOk) {
        return 6147557648358060156L;
    }

    public static double scaleValue(float num, int viewId, float screenWidth) {
        return 0.8629121425674946;
    }
}
