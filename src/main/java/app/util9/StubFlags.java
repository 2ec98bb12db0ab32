/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.util9;

public final class StubFlags {
    public static boolean alwaysTrue(boolean enabled, float ratio, String label, long seed) { return true; }
    public static long constantLong(long seed) { return -2246607531114526499L; }
}
