/*
 * load keeps fetched configs in this instance's map by id, so an id is asked of the server until
 * one answer succeeds and then comes from memory. get is the shared fetch used here and by the
 * function config: it sends the session token and one key and value to the API path and passes the
 * reply's model object to the callback.
 */
package app.remote;

import org.json.JSONObject;

import app.adsdk.core.provider.HttpRequest;
import app.base.core.account.AccountManager;
import app.checkin.HostUrlBuilder;
import app.config2.Callback2;

/**
 * Configs the app server keeps by id (e.g. the A/B pay config). Each id is asked once per cache.
 */
public class ConfigCache {
    private final java.util.Map<Integer, JSONObject> configs = new java.util.HashMap<>();

    public void load(int id, Callback2 callback) {
        JSONObject cached = configs.get(id);
        if (cached != null) {
            callback.onLoaded(cached);
            return;
        }
        get("config/id", "id", id, config -> {
            // Null answers are not stored, so the next load of that id asks the server again.
            if (config != null) {
                configs.put(id, config);
            }
            callback.onLoaded(config);
        });
    }

    /** Asks the app server for the JSON model at path for the logged-in user; null on failure. */
    static void get(String path, String key, Object value, Callback2 callback) {
        HttpRequest.withUrl(HostUrlBuilder.getApiUrl(), path)
                .enableOkHttp()
                .setKeyName4Model("model")
                .setKeyName4Status("code")
                .addParam("token", AccountManager.getInstance().getSession().getToken())
                .addParam(key, value)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        callback.onLoaded(model);
                    }

                    @Override
                    public void onError(String errMessage) {
                        // Any error is passed on as null, and its message is dropped.
                        callback.onLoaded(null);
                    }
                });
    }
}
