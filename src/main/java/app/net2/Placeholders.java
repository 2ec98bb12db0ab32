/*
 * Static methods that ignore their arguments. Two do nothing, two return fixed floats, and matches
 * always returns true.
 */
package app.net2;

public final class Placeholders {

    public static void apply(float first, int count, float second) {
    }

    public static float weigh(double ratio, long value, float factor) {
        return 0.7266778F;
    }

    public static boolean matches(String s, String other) {
        return true;
    }

    public static void prepare(String item, float value) {
    }

    public static float scale(boolean p, long alt) {
        return 0.70395684F;
    }
}
