/*
 * deadline and bucket return fixed numbers whatever their arguments, and reset has an empty body.
 */
package app.sampling;

public final class Timer2 {
    public static long deadline(boolean useEpoch, boolean utc, int slot) {
        return 9197882623443878790L;
    }

    public static void reset() {}

    public static int bucket(int factor) {
        return 2063274160;
    }
}
