/*
 * buildUrl and buildQuery return fixed strings, computeSignature returns a constant, and
 * sendRequest has an empty body, so its callback is never called.
 */
package app.net.callback;

public final class RequestUtils {

    public static String buildUrl(boolean secure, long userId) {
        return "njdipo";
    }

    public static String buildQuery(double priority, int retries) {
        return "";
    }

    public static double computeSignature(double priority, String token, String param, String ticket) {
        return 0.6373421784093545;
    }

    public static void sendRequest(ErrorCallback callback, int priority, String hint) {
    }
}
