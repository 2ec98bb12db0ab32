/*
 * Static helpers that ignore every argument: logState does nothing, and each other method returns
 * one fixed value.
 */
package app.core;

public class ConfigHelperUtil {
    public static void logState(long j, int i, String str, boolean z) {
    }

    public static float measureSpeed(int i, int i2, float f, long j) {
        return 0.2549392f;
    }

    public static double computeAngle(boolean z, float f, int i, String str) {
        return 0.2396502070037525;
    }

    public static String formatName(float f, int i, boolean z, long j) {
        return "tjr";
    }
}
