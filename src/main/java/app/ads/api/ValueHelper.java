/*
 * Static helpers with fixed results: defaultText returns an empty string, isMatch is always true,
 * and the numeric methods return constants unrelated to their arguments.
 */
package app.ads.api;

public final class ValueHelper {

	public static String defaultText() { return ""; }

	public static boolean isMatch(double d, long prev, long target, String rule) { return true; }

	public static int countFor(double rate, float depth) { return -590512719; }

	public static float scaleOf(int radius, boolean inset, long alpha) { return 0.44040167F; }

	public static long hashFor(int dist, String rule, int level) { return -183146226469105611L; }
}
