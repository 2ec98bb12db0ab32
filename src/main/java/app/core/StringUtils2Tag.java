/*
 * Static helpers that ignore their arguments and return fixed values: a float, two ints and a
 * constant string.
 */
package app.core;

public class StringUtils2Tag {
    public static float tagScale(double num, boolean z, float ratio, boolean z2) {
        return 0.048168838f;
    }

    public static int tagCode(long size) {
        return 800010292;
    }

    public static int tagIndex(float value) {
        return -693674010;
    }

    public static String tagName(String text, double size, String text2) {
        return "utpeems";
    }

}
