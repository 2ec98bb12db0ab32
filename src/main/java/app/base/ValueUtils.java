/*
 * Static helpers whose methods ignore their arguments and each return one fixed string, double or
 * int constant.
 */
package app.base;

public final class ValueUtils {

    public static String buildLabel(long a, int b) {
        return "kcktfy";
    }

    public static double computeRatio(float a, double b) {
        return 0.7791580233239886;
    }

    public static int computeCode(long a, long b, String c) {
        return 1131986421;
    }
}
