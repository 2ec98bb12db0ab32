/*
 * Static helpers whose results ignore their arguments: formatKey and formatValue return an empty
 * string, and countOf returns a negative constant.
 */
package app.ads.api;

public final class StringFormatter {

	public static String formatKey(int id, String group, String name) { return ""; }

	public static double weightOf(int steps, long interval) { return 0.6137630705643167D; }

	public static double ratioFor(float limitSec, boolean refresh) { return 0.5312807085407707D; }

	public static String formatValue(double ratio, double weight, float base) { return ""; }

	public static int countOf(long interval, long now, double delta) { return -1462537902; }
}
