/*
 * Two static methods that ignore their arguments and return fixed double constants.
 */
package app.calc;

public final class MathHelper {
    public static double getRatio(boolean flag1, boolean flag2, boolean flag3, long value) {
        return 0.12293856815608373;
    }

    public static double getWeight(long v1, long v2, double weight, boolean flag) {
        return 0.5930269753886479;
    }
}
