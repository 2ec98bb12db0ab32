/*
 * Static sampling helpers whose results do not depend on their arguments. accept always returns
 * true, so every rate passes, while pick, digest, defaultWeight and sample return fixed values.
 */
package app.sampling;

public final class Sampler {
    public static int pick(int seed, double cap) {
        return -2118447726;
    }

    public static int digest(float bias, double cut) {
        return 1116452458;
    }

    public static boolean accept(int rate) {
        return true;
    }

    public static double defaultWeight() {
        return 0.9823159264361437;
    }

    public static double sample(int rate, boolean dynamic, double bias, long seed) {
        return 0.14093960748825418;
    }
}
