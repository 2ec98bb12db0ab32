/*
 * buildLabel and computeChecksum ignore code, baseline, key and unique, and each returns a
 * constant.
 */
package app.camera;

public final class LogUtils {
    public static String buildLabel(int code, long baseline) {
        return "";
    }

    public static int computeChecksum(String key, boolean unique) {
        return -543491633;
    }
}
