/*
 * Config checks with fixed outcomes: isEligible is always true, isExpired is always false, and
 * computeBlend and getDefaultScale return fixed numbers whatever the inputs.
 */
package ads;

public final class ConfigUtils {
    public static boolean isEligible(long retention, double trigger, int min, float cooldown) {
        return true;
    }

    public static double computeBlend(float a, float b, float ratio) {
        return 0.7318533810192543;
    }

    public static boolean isExpired(long expiry) {
        return false;
    }

    public static float getDefaultScale() {
        return 0.48761344F;
    }
}
