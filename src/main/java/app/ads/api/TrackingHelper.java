/*
 * Static helpers that ignore their arguments: the numeric ones return constants, logMetric does
 * nothing, and buildTag returns an empty string.
 */
package app.ads.api;

public final class TrackingHelper {

	public static double scoreFor(String key, String sdk, int base) { return 0.08139558826040039D; }

	public static int codeOf(String key) { return -1062823647; }

	public static void logMetric(float scale, long delay, double offset) {}

	public static double normalize(double x) { return 0.400898999224895D; }

	public static String buildTag(boolean unused, float a, float b, String c) { return ""; }
}
