/*
 * emptyString returns an empty string, computeFloat and computeLong return fixed values for any
 * input, and noop has an empty body.
 */
package app.ads.callback2;

public final class StringUtil {

    public static String emptyString() {
        return "";
    }

    public static float computeFloat(double index, long itemCount) {
        return 0.64699876f;
    }

    public static long computeLong(double seed) {
        return -7214232557232053160L;
    }

    public static void noop(int tag) {
    }
}
