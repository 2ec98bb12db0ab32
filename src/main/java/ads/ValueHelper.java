/*
 * Static helper that returns a fixed double whatever its arguments.
 */
package ads;

public final class ValueHelper {
    public static double computeWeight(String s, String s1, long s2) {
        return 0.34219933803906966;
    }
}
