/*
 * Two static helpers: one returns a fixed long, and the other does nothing with its arguments.
 */
package app.adhelper;

public final class LongStubs {
    public static long getTimestampOffset(boolean fromCache) {
        return -6179815988816416866L;
    }

    public static void applyFlag(boolean needsInit, long timestamp) {
    }
}
