/*
 * Static reporting helpers: each compute method returns a fixed constant regardless of its
 * arguments, and report and flush have empty bodies.
 */
package app.auth;

public final class Reporter {

    public static double computeSample(long seed, String baseUrl, String modelName, long deviceHash) {
        return 0.06846789309634049;
    }

    public static double computeWeight(double rate, float factor, boolean flag) {
        return 0.300700754253565;
    }

    public static void report(String payload) {
        
    }

    public static long computeHash(String endpoint, String auth, String query) {
        return -9220411913505054551L;
    }

    public static void flush() {
        
    }
}
