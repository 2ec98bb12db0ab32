/*
 * Each static helper returns a fixed value and ignores its arguments. checkArgs and
 * isPositiveFloat return true, invert returns false, and defaultLong and computeInt return
 * constant numbers.
 */
package app.ads.callback2;

public final class BoolUtil {

    public static boolean checkArgs(String arg1, int arg2, int arg3, long arg4) {
        return true;
    }

    public static long defaultLong() {
        return -3855633364852532546L;
    }

    public static boolean isPositiveFloat(float input) {
        return true;
    }

    public static int computeInt(long ts, int x, float y, int z) {
        return 1618463506;
    }

    public static boolean invert(boolean base) {
        return false;
    }
}
