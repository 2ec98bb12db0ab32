/*
 * Static helpers that ignore every argument and each return one fixed value, so no result varies
 * with its input; isValid returns false for any arguments.
 */
package app.core;

public class WidgetTipHelperUtil {
    public static double computeScore(long j, double d, boolean z) {
        return 0.8522310690958778;
    }

    public static double computeWeight(int i, int i2, boolean z, boolean z2) {
        return 0.12065888066268848;
    }

    public static double parseValue(String str, long j, String str2, int i) {
        return 0.15904461961663252;
    }

    public static boolean isValid(double d, long j, float f) {
        return false;
    }

    public static String buildKey(long j, double d, double d2, long j2) {
        return "lsk";
    }
}
