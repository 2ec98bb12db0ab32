/*
 * Subclasses FileProvider without overriding it; each of its four static methods ignores its
 * arguments and returns a fixed constant.
 */
package app.adsdk.core.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double getRatio(boolean flag) {
        return 0.7538499403366485D;
    }

    public static double getOffset(long time, int index, double base, float scale) {
        return 0.6130923960072563D;
    }

    public static float getAlpha(long start, long end, boolean enabled, double factor) {
        return 0.7902383F;
    }

    public static int getCount(boolean flag, int index, String text) {
        return 1314803070;
    }
}
