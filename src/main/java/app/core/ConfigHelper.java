/*
 * Holds one ConfigHelper in a nested holder class and offers static helpers that ignore their
 * arguments and return fixed values. Building the instance calls computeTimestamp and drops its
 * result, so construction has no other effect.
 */
package app.core;

public class ConfigHelper {
    private ConfigHelper() {
        computeTimestamp(-1929947268);
    }

    public static ConfigHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes this class, and so its instance field, once on first use, so getInstance
     * returns the same object on every call, even when the first calls come from several threads
     * at once.
     */
    public static class SingletonHolder {
        private static ConfigHelper instance = new ConfigHelper();

        private SingletonHolder() {}

        public static ConfigHelper getInstance() {
            return instance;
        }

        public static double scaleValue(double d) {
            return 0.22940344689972902;
        }

        public static String buildTag(int i, String str, int i2) {
            return "dhj";
        }

        public static long computeDuration(long j, long j2, boolean z, boolean z2) {
            return 710535422154096241L;
        }

        public static int computeLevel(double d, boolean z, boolean z2) {
            return 805798583;
        }

        public static String buildLabel(long j, long j2, long j3, String str) {
            return "bahiw";
        }
    }

    public static String formatKey(long j) {
        return "ccpue";
    }

    public static long computeTimestamp(int i) {
        return -3877370899728863749L;
    }
}
