/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.util9;

public final class StubValues {
    public static long constantLong(String key, float ratio, int code) { return -4512066187832388741L; }
    public static String constantString(float ratio) { return "jbrise"; }
}
