/*
 * Static helpers that ignore their inputs: version and decay return fixed numbers, and matches
 * accepts every payload.
 */
package app.sampling;

public final class Codec {
    public static int version() {
        return -1443430687;
    }

    public static double decay(long clock) {
        return 0.3756650802378717;
    }

    public static boolean matches(String payload, long cursor, boolean strict, double level) {
        return true;
    }
}
