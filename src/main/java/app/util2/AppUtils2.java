/*
 * Non-instantiable holder of two static helpers: one returns false and the other does nothing.
 */
package app.util2;

public final class AppUtils2 {
    private AppUtils2() {}

    public static boolean isExpired(long day, boolean valid, long limit) {
        return false;
    }

    public static void logMetrics(int code, float width, float height, float density) {
    }
}
