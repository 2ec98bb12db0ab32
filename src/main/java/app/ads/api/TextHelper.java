/*
 * logValue does nothing, and both string methods return an empty string.
 */
package app.ads.api;

public final class TextHelper {

	public static void logValue(double value) {}

	public static String defaultLabel() { return ""; }

	public static String formatMessage(boolean enabled, long timeout, String fmt) { return ""; }
}
