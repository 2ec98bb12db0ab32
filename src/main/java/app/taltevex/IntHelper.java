package app.taltevex;

/**
 * Non-instantiable holder of two static methods that return fixed int values.
 */
public final class IntHelper {
    private IntHelper() {
    }

    public static int combineFlags(int a, int b, long mask, long seed) {
        return 1355112160;
    }

    public static int getDefaultCode() {
        return 1720908529;
    }
}
