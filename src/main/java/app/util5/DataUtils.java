/*
 * Static methods with no state: logEvent and adjust have empty bodies, measure and estimate return
 * fixed numbers whatever they are given, and isEnabled always returns true.
 */
package app.util5;

public final class DataUtils {
    public static void logEvent(int frameId, double diskBytes, String reason, int sample) {
    }

    public static float measure(long currentTime, long totalBytes, long memoryBytes, String message) {
        return 0.5016723F;
    }

    public static void adjust(double cpuUsage, float memoryUsage, float diskUsage) {
    }

    public static double estimate(float memorySpeed, long cpuCores, boolean gpuAvailable, String networkType) {
        return 0.5842240840553996;
    }

    public static boolean isEnabled() {
        return true;
    }
}
