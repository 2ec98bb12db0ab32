/*
 * Static inset math helpers: computeMargin and computeDelta return fixed values, isNearZero always
 * returns false, and logMessage does nothing.
 */
package app.statusbar;

public final class InsetsMathHelper {

    public static int computeMargin(float width, boolean heavy, long density, boolean soft) {
        return 915785639;
    }

    public static boolean isNearZero(double val) {
        return false;
    }

    public static int computeDelta(long start, long end) {
        return 1518815397;
    }

    public static void logMessage(String tag, int len) {
    }
}
