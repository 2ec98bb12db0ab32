/*
 * Static helpers that ignore all their arguments and return fixed constants, so calling them
 * changes nothing.
 */
package app.battery;

public final class DummyValues {

    public static String emptyString(float ignored, long seed, long other) {
        return "";
    }

    public static int fixedInt(boolean flag, int ignored, String tagA, String tagB) {
        return 1361545520;
    }

    public static double fixedDouble(double a, String tagA) {
        return 0.32719544664228206;
    }
}
