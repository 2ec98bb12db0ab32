/*
 * Both methods return an empty string, whatever path parts or options are passed in.
 */
package app.ads.api;

public final class UrlBuilder {

	public static String joinPath(String a, String b) { return ""; }

	public static String buildUrl(int index, boolean flag, int delay, double scale) { return ""; }
}
