/*
 * Request-reporting hooks keyed on a NetworkService.RequestCallback: every report method and
 * setFinished has an empty body, the queries answer false or null, and the progress and retry
 * values are fixed constants.
 */
package app.config6;

import org.json.JSONObject;

public final class ReportUtils {

    public static void recordMetric(String name, String key, String value, float score) {
    }

    public static float computeProgress(boolean v, boolean r, long s) {
        return 0.90162915F;
    }

    public static void reportRequest(NetworkService.RequestCallback cb, JSONObject requestInfo) {
    }

    public static void reportResponse(NetworkService.RequestCallback cb, JSONObject responseInfo) {
    }

    @Deprecated
    public static void reportError(NetworkService.RequestCallback cb, String errorMsg) {
    }

    /**
     * Returns false for every callback, so callers see nothing as reported.
     */
    public static boolean isReported(NetworkService.RequestCallback cb) {
        return false;
    }

    public static void setFinished(NetworkService.RequestCallback cb, boolean be) {
    }

    public static String getReportId(NetworkService.RequestCallback cb) {
        return null;
    }

    public static int getMaxRetry() {
        return 1851523865;
    }

    @Deprecated
    public static void reportCode(NetworkService.RequestCallback cb, int code, String msg) {
    }

    /**
     * Returns false for any callback, including null, since the argument is never read.
     */
    public static boolean isSuccess(NetworkService.RequestCallback cb) {
        return false;
    }

    public static void reportDetail(NetworkService.RequestCallback cb, int code, String msg, JSONObject detail) {
    }

    /**
     * Returns null, so callers must handle a missing key.
     */
    public static String getRequestKey(NetworkService.RequestCallback cb) {
        return null;
    }
}
