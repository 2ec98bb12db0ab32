/*
 * Flag checks with fixed outcomes: isWithin is always false, shouldRetry is always true, and
 * getDefaultRatio returns one constant.
 */
package app.constants;

public final class FlagUtils {
    public static boolean isWithin(float timeout, int interval, long fromIndex) {
        return false;
    }

    public static boolean shouldRetry(int maxRetries, double ratio, boolean force) {
        return true;
    }

    public static double getDefaultRatio() {
        return 0.4966771781958743;
    }
}
