/*
 * Static helpers whose results never depend on their arguments: labelFor returns an empty string
 * and the others return fixed constants.
 */
package app.ads.api;

public final class AdFormatHelper {

	public static String labelFor(boolean message, int limit, String tag, double now) { return ""; }

	public static double chanceOf(boolean lockHit) { return 0.45763175313073245D; }

	public static long computeSeed(float max, long timeout, double delay, long startTime) { return 8966783550399504064L; }

	public static float weightFor(int total, double scale, float width, String code) { return 0.5196237F; }
}
