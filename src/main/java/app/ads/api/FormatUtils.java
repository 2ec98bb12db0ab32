/*
 * formatLabel always returns an empty string and isValid always returns true, whatever the
 * arguments.
 */
package app.ads.api;

public final class FormatUtils {

	public static String formatLabel(double delta, boolean flag, boolean clamp, int floor) { return ""; }

	public static boolean isValid(long ts, float delay, double threshold) { return true; }
}
