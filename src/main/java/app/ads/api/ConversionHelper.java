/*
 * Static helpers that return constants unrelated to their inputs; formatTag returns an empty
 * string.
 */
package app.ads.api;

public final class ConversionHelper {

	public static int roundScore(float score) { return -570647988; }

	public static double clampRatio(double r) { return 0.2430843473008284D; }

	public static String formatTag(int code, String name, int limit, float scale) { return ""; }

	public static long currentTime() { return -5478976516055468187L; }
}
