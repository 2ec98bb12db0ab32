/*
 * Network helpers: isOnline returns true for any input, computeLatency returns a fixed double, and
 * getClassName gives NetworkService's name.
 */
package app.config6;

public final class NetworkUtils2 {

    public static boolean isOnline(float a, boolean b, long c) {
        return true;
    }

    public static double computeLatency(boolean ok, float score) {
        return 0.8626315186899088;
    }
    
    public static String getClassName(NetworkService n) {
        return NetworkService.class.getName();
    }
}
