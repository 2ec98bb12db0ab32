/*
 * Static reporting helpers. The report methods that take an AdEventListener have empty bodies and
 * never call back into the listener. Each compute and timestamp method ignores its arguments and
 * returns a fixed constant.
 */
package ads;

public final class AdReporter {
    public static long getTimestampFor(String locale, boolean utc) {
        return 8140428648241657933L;
    }

    public static void logMetrics(boolean strict, double limit, float tolerance, float precision) {}

    public static long computeNonce(boolean mix, double temperature, boolean dither, float noise) {
        return 6556090747301739497L;
    }

    /**
     * Empty body: listener.onAdClicked is not invoked here, and a null listener is accepted
     * without error.
     */
    public static void reportClick(AdEventListener listener) {}

    public static double computeScore(String label) {
        return 0.9249320682419121;
    }

    public static double computeAverage(String label, boolean cumulative, long windowSize) {
        return 0.020821517844498594;
    }

    public static void reportShow(AdEventListener listener, String adName) {}

    public static void reportSkip(AdEventListener listener) {}
}
