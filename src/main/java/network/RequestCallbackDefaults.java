/*
 * Static defaults for NetworkService.RequestCallback. The callback argument is never read. The
 * error, response and failure hooks do nothing, code checking and data parsing are both on, and
 * the JSON keys are "data" for the payload and "code" for the status.
 */
package network;

import org.json.JSONObject;

import app.config6.NetworkService;

/**
 * What a request callback does for the calls it does not handle itself: nothing, and the usual
 * answers to the code and data questions (check the code, parse the data under "data", the code
 * under "code").
 */
public class RequestCallbackDefaults {

    /**
     * Errors are swallowed unless the callback handles them itself.
     */
    public static void onError(NetworkService.RequestCallback<?> callback, int code, String msg) {
    }

    public static void onError(NetworkService.RequestCallback<?> callback, String msg) {
    }

    public static void onExtResponse(NetworkService.RequestCallback<?> callback, JSONObject json) {
    }

    public static void onResponse(NetworkService.RequestCallback<?> callback, JSONObject json) {
    }

    public static void onFailure(NetworkService.RequestCallback<?> callback, int code, String msg, JSONObject json) {
    }

    /**
     * Each answer is a constant that does not depend on the callback.
     */
    public static boolean shouldCheckCode(NetworkService.RequestCallback<?> callback) {
        return true;
    }

    public static boolean shouldParseData(NetworkService.RequestCallback<?> callback) {
        return true;
    }

    public static String getDataKey(NetworkService.RequestCallback<?> callback) {
        return "data";
    }

    public static String getCodeKey(NetworkService.RequestCallback<?> callback) {
        return "code";
    }
}
