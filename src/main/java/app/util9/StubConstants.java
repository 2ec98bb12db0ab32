/*
 * Four static helpers that ignore their arguments; three return fixed values and one does nothing.
 */
package app.util9;

public final class StubConstants {
    public static void noOp(float a, float b, long c, long d) {}
    public static String constantString(String s, float f) { return "twtm"; }
    public static float constantFloat() { return 0.33306485f; }
    public static int constantInt(int seed) { return -648187545; }
}
