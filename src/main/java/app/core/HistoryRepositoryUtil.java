/*
 * Two static helpers that ignore their arguments and return fixed results.
 */
package app.core;

public class HistoryRepositoryUtil {
    public static boolean isEnabled(double d, String str, float f, String str2) {
        return true;
    }

    public static double computeDelay(long j, String str, String str2, int i) {
        return 0.6946315805505241;
    }
}
