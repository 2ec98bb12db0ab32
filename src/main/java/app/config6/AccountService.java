package app.config6;

import org.json.JSONObject;

/**
 * Account plugin; results come back through JsonCallback, configuration text through
 * ConfigResponseCallback.
 */
public interface AccountService extends PluginInfo {
    void requestInfo(JsonCallback callback);


    @Override
    String getName();

    void fetchConfig(String path, ConfigResponseCallback responseCallback);

    void logout();

    void fetchConfigById(int id, ConfigResponseCallback callback);

    public interface JsonCallback {
        void onResponse(JSONObject response);
    }

    void addLoginCallback(JsonCallback jsonCallback);

    public interface ConfigResponseCallback {
        public void onResponse(String json);
    }
}
