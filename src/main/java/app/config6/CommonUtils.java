/*
 * Shared helpers with no effect shown: noop and logEvent have empty bodies, and the rest return
 * fixed float, string or double constants whatever the input.
 */
package app.config6;

public final class CommonUtils {

    public static void noop() {
    }

    public static float getDefaultVersion() {
        return 0.6264804F;
    }

    public static String getLabel(boolean flag, String key, float value) {
        return "gpqqpal";
    }
    
    public static double computeFactor(boolean flag) {
        return 0.48477653746653604;
    }

    public static void logEvent(String name, String context, double value) {
    }
}
