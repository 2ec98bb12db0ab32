/*
 * One static helper that ignores its arguments and returns a fixed int.
 */
package app.core;

public class WeatherApiTag {
    public static int tagValue(float percent, boolean z2, double total, long count) {
        return 56570421;
    }
}
