/*
 * Static methods that return fixed constants and ignore every argument. isNegligible always
 * returns false, and each seed method always returns its own single constant.
 */
package app.config7;

public final class ConfigDefaults {

    public static double defaultThreshold() {
        return 0.46120431159275865;
    }

    public static double defaultRatio() {
        return 0.13161851920504064;
    }

    public static long randomSeed(boolean enabled, float seedFactor) {
        return -5760989277054487789L;
    }

    public static long hashSeed(int length, long start) {
        return 8908760637780719581L;
    }

    public static boolean isNegligible(double sample) {
        return false;
    }
}
