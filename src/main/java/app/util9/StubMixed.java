/*
 * Five static helpers that ignore any arguments, and each returns one fixed value of its type.
 */
package app.util9;

public final class StubMixed {
    public static int constantInt(float a, float b) { return 37914485; }
    public static float constantFloat() { return 0.22795999f; }
    public static long constantLong() { return -529967250663899491L; }
    public static boolean alwaysTrue() { return true; }
    public static String constantString(boolean flag, float ratio) { return "ojrdpxt"; }
}
