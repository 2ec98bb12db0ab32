/*
 * Declares what a registered account plugin must provide; callers get it from
 * SdkManager.getAccountService, which looks it up by AccountService.class and yields null if none
 * was registered.
 */
package app.config6;

import org.json.JSONObject;

/**
 * Account plugin; results come back through JsonCallback, configuration text through
 * IConfigResponse.
 */
public interface AccountService extends PluginInfo {
    void requestInfo(JsonCallback callback);


    @Override
    String getName();

    void fetchConfig(String path, IConfigResponse responseCallback);

    void logout();

    /**
     * Same response shape as fetchConfig, but the config is picked by a numeric id instead of a
     * path.
     */
    void fetchConfigById(int id, IConfigResponse callback);

    public interface JsonCallback {
        void onResponse(JSONObject response);
    }

    /**
     * Registers a JsonCallback that receives login results as JSON.
     */
    void addLoginCallback(JsonCallback jsonCallback);

    public interface IConfigResponse {
        public void onResponse(String json);
    }
}
