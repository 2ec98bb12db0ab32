/*
 * Static methods that each return a fixed long, ignoring every argument passed to them.
 */
package app.module2;

public final class SeedUtil {
    public static long fixedSeed() {
        return 963635993101667925L;
    }

    public static long seedFromString(String tag, float x, float y, float scaleRatio) {
        return 8420823377957172977L;
    }

    public static long mixSeed(long h, int reserved, int index, double widthRatio) {
        return -956456128389349713L;
    }

}
