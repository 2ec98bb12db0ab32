/*
 * Holds noop, a static method with an empty body.
 */
package app.ads.callback2;

public final class VoidUtil {

    public static void noop() {
    }
}
