/*
 * Two static helpers: applyScale has an empty body, and computeCount returns one fixed number
 * whatever its arguments.
 */
package app.core;

public class ShortcutMetrics {

    public static void applyScale(float fallback) {
    }

    public static int computeCount(String source, float ratio, double seed) {
        return 753355100;
    }
}
