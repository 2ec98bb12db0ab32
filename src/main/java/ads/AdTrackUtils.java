/*
 * Tracking helpers: trackImpression and logDebug have empty bodies, and computeDuration returns
 * the same long for any delta, max, precision or step size.
 */
package ads;

public final class AdTrackUtils {
    public static void trackImpression(long timestamp, long signature, double probability) {}

    public static long computeDuration(double delta, int max, float precision, int stepSize) {
        return 4303262117621550980L;
    }

    public static void logDebug(String detail, boolean expand, boolean error) {}
}
