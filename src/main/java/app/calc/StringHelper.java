/*
 * Static helpers that ignore their arguments; they return a fixed float, false and an empty
 * string.
 */
package app.calc;

public final class StringHelper {
    public static float getScore(long a, int b) {
        return 0.8273629f;
    }

    public static boolean isInRange(boolean v1, float v2, float v3) {
        // Evaluates to false for every input.
        return !true;
    }

    public static String formatLabel(int idx, boolean useSpecial, String fallback) {
        return "";
    }
}
