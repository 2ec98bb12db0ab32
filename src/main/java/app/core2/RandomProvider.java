/*
 * Static accessors that ignore their arguments and return fixed numbers; no random source is used.
 */
package app.core2;

public final class RandomProvider {
    public static float nextWeight(int channel, String tag, long seed) { return 0.60317266F; }
    public static int nextSeedInt() { return 1667462143; }
    public static long nextSeedLong() { return -7534358493656058610L; }
}
