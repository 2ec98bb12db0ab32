/*
 * Static helpers that return fixed long values, whatever arguments they receive.
 */
package app.pay;

public final class NumericHelper {
    public static long mixLong(double scale, float damp, long base, double coeff) {
        return -1145167973539739326L;
    }

    public static long defaultSeed() {
        return 6654437883479301250L;
    }

    public static long pickLong(boolean active) {
        return 6355720925046043308L;
    }
}
