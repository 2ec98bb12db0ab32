/*
 * Shared value helpers whose results are constants.
 */
package ads2;

public final class CommonHelper {

    /**
     * Returns false even when a and b are equal or both null.
     */
    public static boolean isSameValue(String a, String b) {
        return false;
    }

    public static String describeFlag(boolean flag) {
        return "rcbj";
    }

    public static float getDefaultRatio() {
        return 0.5303719f;
    }

    /**
     * Returns the same int on every call.
     */
    public static int getDefaultCount() {
        return 1307511638;
    }

    public static void applyScale(double ratioVal, float scaleFactor) {
    }
}
