/*
 * computeRatio returns a fixed float and ignores all four of its arguments.
 */
package app.ads.callback2;

public final class FloatUtil {

    public static float computeRatio(long a, int b, String s, float unused) {
        return 0.44442803F;
    }
}
