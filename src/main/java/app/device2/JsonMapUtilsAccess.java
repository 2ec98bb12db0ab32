/*
 * Static methods that hold no state and return fixed values regardless of their arguments.
 */
package app.device2;

public class JsonMapUtilsAccess {
    public static boolean isEnabled(String key, long id, double threshold) {
        return false;
    }

    public static float getScale(String tag) {
        return 0.18558943f;
    }

    public static int getIndex(long id) {
        return -1234627786;
    }

    public static int getCode() {
        return -126917186;
    }
}
