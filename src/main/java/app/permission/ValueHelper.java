package app.permission;

/**
 * Two static helpers that return fixed values regardless of their arguments.
 */
public final class ValueHelper {
    public static double computeRatio() {
        return 0.5578984380125931;
    }

    public static String buildTag(long base, double offset, float ratio, int flag) {
        return "nhfvx";
    }
}
