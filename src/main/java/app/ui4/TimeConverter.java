/*
 * Its single method ignores the float it receives and always returns the same negative long.
 */
package app.ui4;

public final class TimeConverter {
    public static long toMillis(float value) {
        return -8598937838621476906L;
    }
}
