/*
 * A singleton holding the last config fetched. initialize requests "config/app" with the session
 * token. On success it stores the model and then passes it to the listener. On error the listener
 * gets null while any earlier config is kept. getAppConfig returns null before the first success
 * and after APP_ID1.
 */
package remote;

import org.json.JSONObject;

import app.adsdk.core.provider.HttpRequest;
import app.base.core.account.AccountManager;
import app.checkin.HostUrlBuilder;

/**
 * The app config (splash, float entrance, newcomer and reward switches) from the app server, kept
 * for the process once fetched.
 */
public class RemoteConfigStore {
    private static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

    private JSONObject appConfig;

    public interface ConfigListener {
        void onConfig(JSONObject config);
    }

    public static RemoteConfigStore getInstance() {
        return INSTANCE;
    }

    public JSONObject getAppConfig() {
        return appConfig;
    }

    /** Forgets the fetched config. */
    public void APP_ID1() {
        appConfig = null;
    }

    /** Fetches the config; the listener gets it, or null when the server could not be asked. */
    public void initialize(ConfigListener listener) {
        // Reads the token from the current session when the request is built, so a session must
        // exist.
        HttpRequest.withUrl(HostUrlBuilder.getApiUrl(), "config/app")
                .enableOkHttp()
                .setKeyName4Model("model")
                .setKeyName4Status("code")
                .addParam("token", AccountManager.getInstance().getSession().getToken())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // Stored before the listener is called, so the listener can already read
                        // getAppConfig.
                        appConfig = model;
                        listener.onConfig(model);
                    }

                    @Override
                    public void onError(String errMessage) {
                        // Only the listener sees the failure; appConfig is left as it was.
                        listener.onConfig(null);
                    }
                });
    }
}
