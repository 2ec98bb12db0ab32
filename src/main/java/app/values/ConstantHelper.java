/*
 * Non-instantiable holder of static helpers; three return fixed values regardless of their
 * arguments, and ignore does nothing.
 */
package app.values;

public final class ConstantHelper {
    private ConstantHelper() {
    }

    public static long getFixedLong(long seed) {
        return 3388644804883768321L;
    }

    public static boolean checkFlag(float x, long value, float ratio, boolean result) {
        return true;
    }

    public static void ignore(int code) {
    }

    public static float getScale(boolean result, long value, String key) {
        return 0.82609344F;
    }
}
