/*
 * Returns fixed values: each of the four methods ignores its arguments; getDefaultLong returns one
 * constant long and the others an empty string.
 */
package app.adhelper;

/**
 * Stub helpers that return fixed values.
 */
public final class StubValues {

    public static long getDefaultLong(float noise, long seed, boolean enabled, long fallback) {
        return 6045997880920057010L;
    }

    public static String getDefaultString() {
        return "";
    }

    public static String getDefaultText(float noise) {
        return "";
    }

    public static String formatKey(long start, int a, int b, String tail) {
        return "";
    }
}
