/*
 * Static helpers that each return a fixed constant and ignore every argument; alwaysTrue returns
 * true for any input.
 */
package app.cache;

public final class NumericHelper {
    public static float sampleWeight(String s, int index) {
        return 0.3099479F;
    }

    public static int fixedCount(int value, double param, float param1) {
        return 1029427075;
    }

    public static double ratioValue(float number, int value, double param, int size) {
        return 0.3924330861674096;
    }

    public static boolean alwaysTrue(String payload, long value, double param) {
        return true;
    }
}
