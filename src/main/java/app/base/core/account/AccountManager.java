/*
 * Keeps one login session for the install. init(Application, AppConfig) and bind run first: they
 * store the config and restore uid, token and the login package from the "account" preferences.
 * init(Context) and refresh then call login, which posts the install's device id and saved token
 * to user/login, stores the returned session with state 3, and tells every result callback.
 * Callbacks are the default one, deduplicated registrations and one replaceable slot; a separate
 * listener hears only a change of user id.
 */
package app.base.core.account;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.adsdk.core.provider.HttpRequest;
import app.checkin.HostUrlBuilder;
import app.config6.SdkManager;
import app.config7.AppConfig;
import app.config7.DefaultResultCallback;
import app.config7.ResultCallback;
import app.config7.VoidTask;
import app.params.RequestParams;

/**
 * The login/registration module. It logs this install in at the app server (the server creates
 * the user on the first login of an install), holds the session, and tells the registered
 * callbacks whether the login succeeded.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();
    private static final String PREFS = "account";

    /**
     * Always starts with the default callback; addResultCallback appends others without
     * duplicates.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();
    private ResultCallback callback;
    private ResultCallback listener;
    private Application application;
    private AppConfig appConfig;
    private VoidTask pluginHost;
    /**
     * Never null; login fills it in place, so references taken from getSession stay current.
     */
    private Session session = new Session();
    private String loginToken;
    private int loginState;

    private AccountManager() {
        callbacks.add(DefaultResultCallback.INSTANCE);
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** Login states: 0 none, 1 logging in, 2 login asked by the user, 3 logged in. */
    public static void updateLoginState(boolean success) {
        INSTANCE.loginState = success ? 3 : 0;
    }

    public void init(Application application, AppConfig appConfig) {
        this.application = application;
        this.appConfig = appConfig;
        // A null config leaves the protocol flag false.
        session.protocolRequired = appConfig != null && appConfig.isStrictMode();
    }

    public void setPluginHost(VoidTask pluginHost) {
        this.pluginHost = pluginHost;
    }

    /** Restores the session of this install saved by an earlier login. */
    public void bind(Application application) {
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        session.userId = prefs.getString("uid", null);
        session.token = prefs.getString("token", null);
        // Only these three keys are read; uid and token are written after a login, and login is
        // written by setToken.
        loginToken = prefs.getString("login", null);
    }

    /** Logs in unless already logged in; the callbacks hear the result either way. */
    public void init(Context context) {
        // Both state 3 and a non-empty token are needed; otherwise a new login runs.
        if (loginState == 3 && session.isLoggedIn()) {
            notifyResult(true);
            return;
        }
        login(context);
    }

    /** Logs in once the privacy terms are agreed, unless already logged in. */
    public void refresh(Context context) {
        // Unlike init, an existing login is not announced again to the callbacks.
        if (loginState == 3 && session.isLoggedIn()) {
            return;
        }
        login(context);
    }

    private void login(Context context) {
        // A login already in flight is not started twice; its result reaches the callbacks that
        // exist when it answers.
        if (loginState == 1) {
            return;
        }
        loginState = 1;
        final Context appContext = context.getApplicationContext();
        final SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String device = prefs.getString("device", null);
        // The device id is made once per install and kept, so later logins present the same id to
        // the server.
        if (device == null) {
            device = UUID.randomUUID().toString();
            prefs.edit().putString("device", device).apply();
        }
        HttpRequest.withUrlNoDebug(HostUrlBuilder.getApiUrl(), "user/login")
                .enableOkHttp()
                .setKeyName4Model("model")
                .setKeyName4Status("code")
                .addParam("device", device)
                .addParam("token", session.token)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // The old id is taken before it is overwritten, so a switch of account can
                        // be told apart from the first login.
                        String previous = session.userId;
                        session.userId = model.optString("uid");
                        session.token = model.optString("token");
                        session.testAccount = model.optBoolean("test");
                        // optString gives an empty string for a missing field, and an empty token
                        // leaves isLoggedIn false even with state 3.
                        prefs.edit().putString("uid", session.userId).putString("token", session.token).apply();
                        loginState = 3;
                        notifyResult(true);
                        if (pluginHost != null) {
                            pluginHost.execute();
                        }
                        // With a null previous id the listener stays silent, so only a change from
                        // one user to another reaches it.
                        if (listener != null && previous != null && !previous.equals(session.userId)) {
                            listener.onResult(true);
                        }
                    }

                    @Override
                    public void onError(String errMessage) {
                        // The state goes back to 0 so the next init or refresh tries again;
                        // callbacks hear onError, then onResult(false).
                        loginState = 0;
                        for (ResultCallback item : all()) {
                            item.onError(errMessage);
                        }
                        notifyResult(false);
                    }
                });
    }

    private List<ResultCallback> all() {
        // A copy, so a callback may register others while the list is being walked.
        List<ResultCallback> list = new ArrayList<>(callbacks);
        if (callback != null) {
            list.add(callback);
        }
        return list;
    }

    private void notifyResult(boolean success) {
        for (ResultCallback item : all()) {
            item.onResult(success);
        }
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void register(ResultCallback callback) {
        addResultCallback(callback);
    }

    public void registerResultAdapter(ResultCallback callback) {
        addResultCallback(callback);
    }

    public void addResultCallback(ResultCallback callback) {
        // Null is ignored and an object already registered is not added twice; the single callback
        // slot is kept separately and goes last.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public RequestParams getConfig() {
        return SdkManager.getInstance().getConfig();
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppConfig getTrackingConfig() {
        return appConfig;
    }

    public Session getSession() {
        return session;
    }

    public Session getProfile() {
        return session;
    }

    /** The logged-in user, or null before the login. */
    public Session getUser() {
        // Null while the token is empty, even if loginState says logged in.
        return session.isLoggedIn() ? session : null;
    }

    public Session getUserInfo() {
        return getUser();
    }

    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    public boolean isReady() {
        return loginState == 3;
    }

    public int getLoginState() {
        return loginState;
    }

    public void setLoginState(byte loginState) {
        // The byte widens to int; any value is stored, not only 0 to 3.
        this.loginState = loginState;
    }

    /** The package of the app the splash's login button opens. */
    public String getToken(Context context) {
        return loginToken;
    }

    public void setToken(String token) {
        loginToken = token;
        // The token is saved only after init(Application, AppConfig) has run; bind does not keep
        // its application.
        if (application != null) {
            application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("login", token).apply();
        }
    }

    public static class Session {
        private String userId;
        private String token;
        private boolean testAccount;
        private boolean protocolRequired;

        /**
         * Only the token decides; the user id may still be null.
         */
        public boolean isLoggedIn() {
            return !TextUtils.isEmpty(token);
        }

        public boolean isTestAccount() {
            return testAccount;
        }

        public boolean isProtocolRequired() {
            return protocolRequired;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }
    }
}
