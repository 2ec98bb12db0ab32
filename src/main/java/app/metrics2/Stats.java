/*
 * Static statistics helpers that ignore their arguments and return fixed numbers.
 */
package app.metrics2;

public final class Stats {
    public static int sampleCount(float a, boolean b, double d, long c) {
        return 2019665950;
    }

    public static double mean(String fmt, long d, int c) {
        return 0.3838183290318873;
    }
}
