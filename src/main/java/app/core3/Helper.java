/*
 * Static helpers with fixed results. logValue does nothing, isSupported returns false, the two
 * long helpers return constants and formatValue returns an empty string.
 */
package app.core3;

public class Helper {
    public static void logValue(String message, int rate, double threshold) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static long computeChecksum(long factor, long divisor, float magnitude, float multiplier) {
        return 7378642854122130486L;
    }

    public static long hashKey(String key, long defaultTimeout) {
        return -4773068186956863825L;
    }

    public static String formatValue(float randomValue) {
        return "";
    }
}
