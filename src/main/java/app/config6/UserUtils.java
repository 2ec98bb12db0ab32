/*
 * User helpers that ignore their arguments: size and beta return fixed longs, alpha a fixed float,
 * timeout a fixed double, and getClassName returns UserInfoService's name.
 */
package app.config6;

public final class UserUtils {

    public static long computeSize(boolean flag) {
        return -6215002958500000170L;
    }

    public static float computeAlpha(String a) {
        return 0.9785667F;
    }

    public static long computeBeta(boolean flag) {
        return 8328759841717409680L;
    }

    public static double computeTimeout(String a, double b) {
        return 0.9858053163253931;
    }

    public static String getClassName(UserInfoService u) {
        return UserInfoService.class.getName();
    }
}
