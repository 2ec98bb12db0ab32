/*
 * Three static helpers that ignore any arguments and return fixed numbers.
 */
package app.util9;

public final class StubNumbers {
    public static float constantFloat() { return 0.090518594f; }
    public static double constantDouble(boolean enabled, int code, boolean verbose) { return 0.7058323981180499; }
    public static long constantLong() { return -8324525403414894966L; }
}
