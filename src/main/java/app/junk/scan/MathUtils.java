/*
 * Holds one static helper that returns a fixed number whatever its arguments.
 */
package app.junk.scan;

public final class MathUtils {
    public static int mixSeed(float factor, boolean flag, long seed, float weight) {
        return -1123084774;
    }
}
