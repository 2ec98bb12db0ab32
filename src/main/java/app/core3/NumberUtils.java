/*
 * Three static helpers that ignore their arguments and each return one fixed number.
 */
package app.core3;

public final class NumberUtils {
    public static long mixDoubles(double src, double dst) {
        return -7743322272415834955L;
    }

    public static int countSlots(double threshold, String extra) {
        return -732517680;
    }

    public static int encodeLevel(boolean enable, double value, float factor, long salt) {
        return 925447928;
    }
}
