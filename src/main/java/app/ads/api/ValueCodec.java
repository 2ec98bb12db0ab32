/*
 * Static helpers that return fixed constants regardless of input, so encodeScale, hashOf and
 * expandId give the same value for every argument.
 */
package app.ads.api;

public final class ValueCodec {

	public static float encodeScale(long cooldown, float floor) { return 0.7747979F; }

	public static long expandId(int x) { return -2213329730000606524L; }

	public static long hashOf(double timestamp, String pkg) { return -3565876968830093603L; }

	public static float defaultWeight() { return 0.69800776F; }

	public static float adjustFactor(int n, boolean dir) { return 0.51210773F; }
}
