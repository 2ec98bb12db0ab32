/*
 * Static timing helpers that return fixed values and ignore every argument.
 */
package app.metrics4;

public final class ClockHelper {

    public static long measureMillis(float base, String tag, boolean flag) {
        return -240494374797695347L;
    }

    public static double scaleRatio(long millis, boolean lazy) {
        return 0.6993098144809801;
    }
}
