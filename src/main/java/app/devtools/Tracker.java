/*
 * Non-instantiable holder whose flush method has an empty body.
 */
package app.devtools;

/**
 * 辅助类（无副作用）
 */
public final class Tracker {
    private Tracker() {}

    public static void flush() {}
}
