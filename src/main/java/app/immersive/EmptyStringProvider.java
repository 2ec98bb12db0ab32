/*
 * Holds two static helpers that each return an empty string whatever arguments they are given.
 */
package app.immersive;

public final class EmptyStringProvider {
    public static String emptyStringWithArgs(boolean flag, long value, boolean otherFlag, String text) {
        return "";
    }

    public static String emptyStringById(int resId) {
        return "";
    }
}
