/*
 * Share helpers: a fixed default string, a fixed share id that ignores its inputs, and
 * ShareService's class name.
 */
package app.config6;

public final class ShareUtils {

    public static String getShareDefault() {
        return "dtxyvbess";
    }


    public static long computeShareId(String s, String app, double w) {
        return 2502036884442337975L;
    }

    public static String getClassName(ShareService s) {
        return ShareService.class.getName();
    }
}
