/*
 * String and number helpers that ignore their inputs: hashString, blendValues and convertToDouble
 * return fixed values, and logMessage has an empty body, so nothing is written anywhere.
 */
package app.camera;

public final class TextUtils2 {
    public static long hashString(String value) {
        return 8980152154825154712L;
    }

    public static void logMessage(String msg) {}

    public static float blendValues(double a, double b, long factor) {
        return 0.9053585F;
    }

    public static double convertToDouble(float value) {
        return 0.4010280726291494;
    }
}
