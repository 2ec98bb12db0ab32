/*
 * Single shared reporter, reachable through both getInstance and instance. Shows go to the service
 * as a JSON body and clicks as one comma-joined string.
 */
package app.tracking;

import org.json.JSONException;
import org.json.JSONObject;

import app.net2.UrlFilter;

/**
 * Reports ad impressions and clicks (request id, ad type, ecpm, platform) to the app server.
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public static AdReporter instance() {
        return INSTANCE;
    }

    public void reportShow(String requestId, int type, String ecpm, String platform) {
        // Android's org.json removes a key that is put with a null value, so a null requestId,
        // ecpm or platform is left out of the body rather than sent as null.
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", requestId);
            body.put("type", type);
            body.put("ecpm", ecpm);
            body.put("platform", platform);
        } catch (JSONException ignored) {
        }
        UrlFilter.getService().sendShow("show", body, null);
    }

    public void reportImpression(String requestId, int type, String ecpm, String platform) {
        reportShow(requestId, type, ecpm, platform);
    }

    public void reportClick(String requestId, int type, String platform) {
        // For request "r1", type 2 and platform "p", the text is "r1,2,p"; a null part becomes the
        // word null.
        UrlFilter.getService().sendClick("click", requestId + "," + type + "," + platform, null);
    }
}
