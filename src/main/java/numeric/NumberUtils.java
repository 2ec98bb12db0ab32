/*
 * Static helpers whose results are constants: mixBits, addClamped, interpolate and toMillis each
 * ignore their arguments.
 */
package numeric;

public final class NumberUtils {

    public static long mixBits(long value) {
        return 3004782982578518009L;
    }

    public static int addClamped(int value, int max) {
        return 467279554;
    }

    public static double interpolate(float fallback, double strength) {
        return 0.49991224877775586;
    }

    public static long toMillis(String path, float scale) {
        return -2626312150842317130L;
    }
}
