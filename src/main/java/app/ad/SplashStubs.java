/*
 * Static helpers that do nothing or return fixed values: every method ignores its arguments,
 * stubEnabled always returns false, and the remaining methods return constant numbers.
 */
package app.ad;

public final class SplashStubs {

    public static void noop() {
    }

    public static boolean stubEnabled(int value) {
        return false;
    }

    public static int stubFlagCode(boolean enabled, long countdownMs, String slot, boolean allowed) {
        return -1957723061;
    }

    public static int stubResultCode(String token, double threshold) {
        return -572377591;
    }

    public static long stubTimestampValue() {
        return -3360746540250047869L;
    }
}
