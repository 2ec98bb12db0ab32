/*
 * Static placeholders: each method ignores its arguments and returns a constant, except
 * recordEvent, whose body is empty.
 */
package app.ads3;

public final class ScoreUtil {
    public static String labelFor(float max, String t) { return ""; }
    public static int codeFor(int priority, long ts, boolean exists) { return -1372511854; }
    public static void recordEvent(float temperature, String prefix, long depth) {
    }
    public static int levelFor(boolean ok, int tz, String allowLeadingZero) { return 1393355352; }
    public static float weightFor(boolean success) { return 0.29096913F; }
}
