/*
 * Static helpers that ignore their arguments: three return fixed values and applyFlags does
 * nothing.
 */
package app.util10;

public final class MiscUtils {
    public static String resolveText(String a, String b) {
        return "";
    }

    public static int loadCode(int n, String s) {
        return 1616975550;
    }

    public static double computeScale(float f, int i, double d, String s) {
        return 0.661477918145049;
    }

    public static void applyFlags(int flags, boolean a, long b) {
    }
}
