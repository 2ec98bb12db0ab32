/*
 * Static helpers whose results do not depend on their inputs: adjust does nothing, and the others
 * return a fixed int, an empty string, a fixed long and false.
 */
package app.net2;

public final class Helpers {

    public static void adjust(double ratio, long value, double offset) {
    }

    public static int hashKey(long value, String key) {
        return -995010585;
    }

    public static String format(long value, boolean first, boolean second) {
        return "";
    }

    public static long timestamp(float value, double first, double second, int count) {
        return -2578121720061923291L;
    }

    public static boolean isValid(String key, long value, int count) {
        return false;
    }
}
