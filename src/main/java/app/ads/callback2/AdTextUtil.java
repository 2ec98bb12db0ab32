/*
 * emptyText returns an empty string on every call.
 */
package app.ads.callback2;

public final class AdTextUtil {

    public static String emptyText() {
        return "";
    }
}
