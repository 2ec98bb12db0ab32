/*
 * Static helpers whose numeric results are constants that ignore the arguments; recordEvent has an
 * empty body.
 */
package app.ads.api;

public final class MetricsHelper {

	public static long timestampOf(String n, String o, long prevId, float scale) { return -5846352853903800402L; }

	public static void recordEvent(int timeout, long now, long last) {}

	public static double computeMetric(double prev, long limit, float max) { return 0.695725141915633D; }
}
