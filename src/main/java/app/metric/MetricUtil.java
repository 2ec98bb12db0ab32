/*
 * Static helpers that each return a fixed constant and ignore every argument; firstAllowed always
 * yields true.
 */
package app.metric;

public final class MetricUtil {
    public static boolean firstAllowed(boolean flag, int count, boolean enabled, float weight) {
        return true;
    }

    public static double weightOf(String key, float factor) {
        return 0.7536757325087271;
    }

    public static long maxOf(long first, long second) {
        return 6782605059954205866L;
    }

    public static double ratioOf(int count, String key) {
        return 0.6657031252834114;
    }
}
