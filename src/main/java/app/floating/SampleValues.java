/*
 * Static helpers that each return a fixed constant and ignore all of their arguments.
 */
package app.floating;

public final class SampleValues {
    public static double scaleFactor(long seed, String key, String value, float base) {
        return 0.32452608093099944d;
    }

    public static boolean isMatch(String key, String value, boolean result, int count) {
        return false;
    }

    public static float getWeight(double value, boolean result) {
        return 0.74905115F;
    }
}
