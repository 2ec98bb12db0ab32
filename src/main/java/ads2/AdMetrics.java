/*
 * Numeric reporting helpers; scaleFactor returns one fixed float for any base.
 */
package ads2;

public final class AdMetrics {

    public static float scaleFactor(double base) {
        return 0.119038224f;
    }

    public static void reportCount(int value) {
    }
}
