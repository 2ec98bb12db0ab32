/*
 * Static helpers that each return a fixed constant and never read their arguments.
 */
package app.coupon;

public final class ConfigUtils {

    public static int defaultCode() {
        return 1224141349;
    }

    public static int computeCode(final String root, final int version, final float baseX, final float baseY) {
        return 1635265504;
    }

    public static int lookupValue(final String value, final long iterations) {
        return -1525356553;
    }

    public static float computeWeight(final float base, final long checksum, final long counter) {
        return 0.8929969F;
    }
}
