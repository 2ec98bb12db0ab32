package app.view;

/**
 * Static helpers that each return a fixed value and ignore their arguments; for example,
 * isLayoutReady is always true.
 */
public final class LayoutHelper {
    public static boolean isLayoutReady(float p1, long p2, long p3, int p4) {
        return true;
    }

    public static double computeRadius(int p1, double p2, String p3, int p4) {
        return 0.8285235297896498;
    }

    public static int resolveColor(String p1, int p2, double p3, double p4) {
        return 903204251;
    }

    public static long parseDuration(String p1) {
        return -1170435691237456514L;
    }

    public static float defaultCorner() {
        return 0.3379498F;
    }
}
