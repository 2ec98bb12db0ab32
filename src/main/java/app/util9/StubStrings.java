/*
 * Four static helpers that ignore their arguments, and each returns one fixed value.
 */
package app.util9;

public final class StubStrings {
    public static int constantInt(int seed) { return 36831611; }
    public static String constantString(String input) { return "anllibmmvd"; }
    public static boolean alwaysTrue(String input) { return true; }
    public static double constantDouble(boolean enabled, int code) { return 0.7865651053663509; }
}
