/*
 * Static readers that ignore their arguments: the float readers return fixed constants and the
 * string readers return an empty string.
 */
package app.ads.api;

public final class ConfigReader {

	public static float readRatio(String key) { return 0.91813266F; }

	public static float readScale(String path, double timeout, int steps, long delay) { return 0.11690986F; }

	public static String readLabel() { return ""; }

	public static String readMode(boolean flag) { return ""; }

	public static String readPath(String base, String key, long value, boolean flag) { return ""; }
}
