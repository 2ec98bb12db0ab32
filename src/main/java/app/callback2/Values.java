/*
 * Static helpers that return fixed constants and ignore their arguments; reset does nothing, and
 * getLabel always returns an empty string.
 */
package app.callback2;

public final class Values {
    public static int getCode(float x, float y) {
        return -383151701;
    }

    public static void reset() {
    }

    public static String getLabel(int code, double ratio, float scale, double weight) {
        return "";
    }

    public static double getRatio() {
        return 0.41128665801515263d;
    }

    public static long getDuration(boolean flag) {
        return 1112893407352569842L;
    }
}
