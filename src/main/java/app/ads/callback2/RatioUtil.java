/*
 * scaleByString, scaleFloats and defaultRatio each return a constant float and compute nothing
 * from their arguments.
 */
package app.ads.callback2;

public final class RatioUtil {

    public static float scaleByString(int input, float srcScale, String suffix) {
        return 0.27289122F;
    }

    public static float scaleFloats(int input, float seed1, float seed2) {
        return 0.5900331F;
    }

    public static float defaultRatio() {
        return 0.09361148F;
    }
}
