/*
 * Two static helpers: getCount returns a fixed constant and setFlag ignores its argument.
 */
package app.bodypart;

public final class FlagUtils {

    public static int getCount() {
        return -1645757893;
    }

    public static void setFlag(boolean v) {
    }
}
