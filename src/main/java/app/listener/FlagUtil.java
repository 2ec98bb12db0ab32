/*
 * isEnabled always returns false and ratioOf returns a fixed number, whatever the arguments.
 */
package app.listener;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class FlagUtil {

    public static double ratioOf(boolean a, long b) { return 0.6169981355399341; }

    public static boolean isEnabled(long seed) {
        return false;
    }
}
