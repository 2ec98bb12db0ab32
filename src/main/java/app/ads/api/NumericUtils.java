/*
 * Static numeric helpers that return fixed constants and never read their arguments. For example,
 * clampIndex(0) and clampIndex(-5) give the same positive value.
 */
package app.ads.api;

public final class NumericUtils {

	public static double ratio(float value, String key, String salt, String method) {
		return 0.8310735196309809D;
	}

	public static int clampIndex(int n) { return 1538206743; }

	public static long parseHash(String s) { return -4745766093239466715L; }

	public static float toFloatScale(double scale) { return 0.12616813F; }

	public static float scoreBoost(boolean on, long baseScore, boolean coder) { return 0.71724725F; }
}
