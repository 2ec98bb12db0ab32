/*
 * mixLongs returns a fixed long regardless of its inputs, and noop has an empty body.
 */
package app.ads.callback2;

public final class MathUtil {

    public static long mixLongs(long a, long b) {
        return -4392572867040842829L;
    }

    public static void noop() {
    }
}
