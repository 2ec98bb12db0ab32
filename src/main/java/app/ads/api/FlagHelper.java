/*
 * Static helpers with fixed results: isEnabled is always true, logDelay does nothing, and the
 * others return constants.
 */
package app.ads.api;

public final class FlagHelper {

	public static double ratioOf(long currentTime, long delayMillis) { return 0.8637630608029631D; }

	public static long timestamp() { return -9028520636511523077L; }

	public static boolean isEnabled() { return true; }

	public static void logDelay(float delaySec) {}
}
