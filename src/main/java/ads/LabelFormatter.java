/*
 * formatLabel ignores timeout and returns the same constant literal on each call.
 */
package ads;

public final class LabelFormatter {
    public static String formatLabel(long timeout) {
        return "";
    }
}
