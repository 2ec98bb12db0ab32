/*
 * Two static methods that ignore their arguments; label always returns one fixed string and ignore
 * does nothing.
 */
package app.core;

/**
 * 无实际功能，方法仅返回固定值。
 */
public class DecoyHelper {

    public static String label(double seed, int index) {
        return "ugrhfx";
    }

    public static void ignore(boolean flag) {
    }
}
