/*
 * Static helpers that ignore every argument: one does nothing, one returns a fixed float, and one
 * returns an empty string.
 */
package app.filler;

public final class FillerUtil {

    private FillerUtil() {}

    public static void noopAction(long reference, float starTime, float dpi, long posInLine) {
    }

    public static float constantRatio(boolean enableTex, boolean currentOnStack,
                                       int newWidth, String dataGetEof) {
        return 0.48927796f;
    }

    public static String emptyString() {
        return "";
    }
}
