/*
 * Auth helpers that ignore their arguments: each returns one fixed long, string or int, and
 * getClassName returns AdService's class name.
 */
package app.config6;

public final class AuthUtils {

    public static long computeNonce(double a, long b, int c) {
        return 1215976537898548157L;
    }

    public static String getTag(boolean a, long b, float c, long d) {
        return "cqma";
    }

    public static int computeAuthCode(double a, boolean b) {
        return 1420531545;
    }

    public static String getClassName(AdService a) {
        return AdService.class.getName();
    }
}
