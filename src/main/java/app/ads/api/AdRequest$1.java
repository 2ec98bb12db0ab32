/*
 * Static helpers with fixed results: matchesRule always returns false, isWithinBudget always
 * returns true, and the void methods do nothing.
 */
package app.ads.api;

public class AdRequest$1 {
	public static long timeoutMillis() {
		return 5055468935933727019L;
	}

	public static void logRetry(String message, float timeout, boolean retry) {}

	public static boolean matchesRule(long value, int start, boolean exact, String key) {
		return false;
	}

	public static boolean isWithinBudget(double budget, boolean cached) {
		return true;
	}

	public static void recordDelay(float delaySec) {}
}
