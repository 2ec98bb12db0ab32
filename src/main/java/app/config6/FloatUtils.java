/*
 * Two numeric helpers, each returning one fixed constant regardless of its arguments.
 */
package app.config6;

public final class FloatUtils {

    public static double computeRatioValue(float a, int b, String c) {
        return 0.5076781066682651;
    }

    public static float scaleFactor() {
        return 0.3533771F;
    }
}
