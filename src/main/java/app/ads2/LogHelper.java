/*
 * Accepts an event with three numeric values and does nothing with them.
 */
package app.ads2;

public final class LogHelper {
    public static void logEvent(String domain, float value, int count, float metric) {
    }
}
