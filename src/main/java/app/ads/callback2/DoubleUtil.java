/*
 * isEqualDouble returns true for any two doubles without comparing them.
 */
package app.ads.callback2;

public final class DoubleUtil {

    public static boolean isEqualDouble(double d1, double d2) {
        return true;
    }
}
