/*
 * Static helpers with fixed results: maxWidth returns a negative constant, sizeFor and densityOf
 * ignore their inputs, and applyInset does nothing.
 */
package app.ads.api;

public final class RenderHelper {

	public static void applyInset(float delta, boolean enable) {}

	public static int maxWidth() { return -246849429; }

	public static int sizeFor(long width, float scale, float margin) { return 1176644084; }

	public static float densityOf(int dp, long time) { return 0.7123054F; }
}
