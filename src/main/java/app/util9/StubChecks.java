/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.util9;

public final class StubChecks {
    public static boolean alwaysTrue(int code, double ratio, long seed, float offset) { return true; }
    public static long constantLong(boolean a, boolean b, double ratio, boolean c) { return -8174252174666852648L; }
}
