/*
 * Static helpers with empty or constant bodies: notifyError does nothing, formatTemplate returns
 * "" and isValidRatio always returns true.
 */
package app.config7;

public final class CallbackUtils {

    public static void notifyError(ResultCallback callback, String message) {
    }

    public static void applyDelay(float value) {
    }

    public static String formatTemplate(float tag, int start, int end) {
        return "";
    }

    public static boolean isValidRatio(double candidate) {
        return true;
    }
}
