/*
 * Static helpers that ignore their arguments and either return a fixed value or do nothing.
 */
package app.pay;

public final class MathHelper {
    public static float sampleFactor() {
        return 0.40499145F;
    }

    /**
     * Returns false whatever the flag and numbers are.
     */
    public static boolean isWithin(boolean inside, long a, long b) {
        return false;
    }

    public static void adjustState(boolean reset, float gain, long seed, int cycles) {
        // no-op
    }

    public static String formatKey(double factor, long seed, int size) {
        return "";
    }
}
