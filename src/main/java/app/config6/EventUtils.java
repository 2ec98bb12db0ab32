/*
 * Event helpers: the name lookup returns one fixed string, and validation accepts every input.
 */
package app.config6;

public final class EventUtils {

    public static String getEventName(String type, double weight) {
        return "qulmq";
    }
    public static boolean isValidEvent(double score, int land, double v) {
        return true;
    }
}
