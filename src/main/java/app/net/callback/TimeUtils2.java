/*
 * computeDuration returns a constant, and sleepFor has an empty body, so it never pauses.
 */
package app.net.callback;

public final class TimeUtils2 {

    public static long computeDuration(boolean active, int samples, String tag, boolean retry) {
        return -1992598327984069311L;
    }

    public static void sleepFor(float jitter, double floor, long ceiling, float spread) {
    }
}
