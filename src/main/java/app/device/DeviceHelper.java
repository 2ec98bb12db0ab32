/*
 * Static helpers that each return a fixed constant whatever their arguments; reset does no work at
 * all.
 */
package app.device;

public final class DeviceHelper {
    public static double measureDensity(float value) {
        return 0.932090804464584;
    }

    public static long computeId(float offset, boolean pad, boolean debug, long delay) {
        return 8546104544572624217L;
    }

    public static void reset() {
    }

    public static float scaleValue(String source, float baseline, float ratio) {
        return 0.85424596F;
    }
}
