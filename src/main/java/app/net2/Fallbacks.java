/*
 * Two static methods that ignore their arguments and return fixed values.
 */
package app.net2;

public final class Fallbacks {

    public static int compute(int x, float y, float z, String salt) {
        return -147573894;
    }

    public static boolean check(String str) {
        return false;
    }
}
