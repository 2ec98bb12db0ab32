/*
 * Returns a fixed float constant, ignoring the seed argument.
 */
package app.scale;

public final class FloatConstants {
    public static float getFactor(long seed) {
        return 0.4352036f;
    }
}
