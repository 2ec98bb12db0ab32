/*
 * Every server call goes through call, which reports error -1 without sending anything when no
 * base URL is set. Otherwise it builds the JSON body from the payload plus the app, channel, media
 * and token fields, posts it asynchronously and delivers success or error on the UI thread. ttl is
 * the only path that can block for the reply. The session field holds a token from cacheResult,
 * which getToken prefers over the SDK's user token until reset clears it.
 */
package app.net;

import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import net.security.device.api.SecurityToken;

import adsdk.init.AdSdkManager;
import app.auth.AuthSession;
import app.device2.Response2;
import app.device2.ThreadUtils2;
import app.net2.Callback2;
import app.net2.DeviceService;
import app.sdk.ad.core.report.model.ActionReport;
import app.sdk.ad.core.report.model.DeviceInfo;
import app.sdk.ad.core.report.model.EventReport;
import app.sdk.core.data.model.DeviceRiskInfo;

/**
 * The ad SDK's calls to the app server: each call posts its JSON to "ad/" plus the call's name and
 * hands the reply body to the callback on the main thread.
 */
public class NetworkService implements DeviceService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * One client for every call, so all requests share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Null until cacheResult runs and again after reset; while it is null, getToken falls back to
     * the SDK user token.
     */
    private AuthSession session;

    private Request build(String name, String body) {
        // A null body string is sent as an empty JSON object.
        return new Request.Builder().url(Response2.getBaseUrl() + "ad/" + name)
                .post(RequestBody.create(body == null ? "{}" : body, JSON)).build();
    }

    /** The calling app and install, sent with every call. */
    private String body(Object payload) {
        JSONObject json;
        try {
            // A JSONObject payload is copied by parsing its text again, so the fields added below
            // leave the caller's object untouched. Any other payload is converted with Gson, and
            // null becomes an empty object.
            json = payload instanceof JSONObject ? new JSONObject(payload.toString())
                    : new JSONObject(payload == null ? "{}" : GSON.toJson(payload));
            AdSdkManager sdk = AdSdkManager.getInstance();
            // These four fields are put after the payload, so they overwrite any payload keys with
            // the same names.
            json.put("appId", sdk.getSdkAppKey());
            json.put("channel", sdk.getSdkUserId());
            json.put("mediaId", sdk.getSdkMediaId());
            json.put("token", sdk.getUserToken());
        } catch (JSONException e) {
            // If the payload's JSON is not an object, or a put fails, the body becomes an empty
            // object, dropping both the payload and the SDK fields.
            json = new JSONObject();
        }
        return json.toString();
    }

    private void call(String name, Object payload, final Callback2 callback) {
        // Checked before anything is built, so with no base URL the callback gets -1 at once on
        // the calling thread, unlike the other outcomes.
        if (Response2.getBaseUrl().isEmpty()) {
            if (callback != null) {
                callback.onError(-1, "no app server", null);
            }
            return;
        }
        client.newCall(build(name, body(payload))).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    // Network failures also report code -1, with the exception message and no
                    // body.
                    ThreadUtils2.runOnUiThread(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread even when there is no callback; string()
                // consumes the body and closes it.
                final String text = response.body() == null ? null : response.body().string();
                final int code = response.code();
                final String message = response.message();
                if (callback == null) {
                    return;
                }
                // Only 2xx statuses count as success; any other status goes to onError with the
                // HTTP code, the status message and the body text.
                if (response.isSuccessful()) {
                    ThreadUtils2.runOnUiThread(() -> callback.onSuccess(text));
                } else {
                    ThreadUtils2.runOnUiThread(() -> callback.onError(code, message, text));
                }
            }
        });
    }

    /**
     * Builds the one-key object that the call methods below start from; org.json's put throws only
     * for a null key or a non-finite number, and that exception is dropped here.
     */
    private static JSONObject pair(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String getToken(String permissionProperties, String currentDpi) {
        // Neither argument is read; the token comes from the cached session when one exists.
        return session == null ? AdSdkManager.getInstance().getUserToken() : session.getToken();
    }

    /** Posts and returns the reply body; from the main thread it posts without waiting and returns null. */
    @Override
    public String ttl(String path, JSONObject body) {
        if (Response2.getBaseUrl().isEmpty()) {
            return null;
        }
        // The path and body are wrapped as an object with path and body keys, and then get the
        // same SDK fields as every other call.
        Request request = build("ttl", body(mergeBody(path, body)));
        // On the main thread a blocking execute would stall the UI, so the request is sent without
        // waiting and its response is closed unread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
            return null;
        }
        // try-with-resources closes the response; any I/O failure returns null.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            return null;
        }
    }

    private static JSONObject mergeBody(String path, JSONObject body) {
        JSONObject json = pair("path", path);
        try {
            json.put("body", body);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public void load(String tokenProperties, Callback2 callback) {
        call("load", pair("token", tokenProperties), callback);
    }

    @Override
    public void sendEvent(String eventName, String description, Callback2 callback) {
        JSONObject json = pair("event", eventName);
        try {
            json.put("desc", description);
        } catch (JSONException ignored) {
        }
        call("event", json, callback);
    }

    @Override
    public void request(Callback2 callback) {
        call("notice", null, callback);
    }

    @Override
    public void cacheResult(String token, int seconds) {
        // Each call replaces the whole session. The expiry, now plus the given seconds in
        // milliseconds, is stored as text in the scene id; the multiplication is done as long so
        // large second counts do not overflow int. For example, 300 seconds at time T gives T +
        // 300000.
        session = new AuthSession();
        session.setToken(token);
        session.setSceneId(String.valueOf(System.currentTimeMillis() + seconds * 1000L));
    }

    @Override
    public void post(JSONObject params, Callback2 callback) {
        call("user", params, callback);
    }

    @Override
    public void sendShow(String action, JSONObject body, Callback2 callback) {
        JSONObject json = pair("action", action);
        try {
            json.put("body", body);
        } catch (JSONException ignored) {
        }
        call("show", json, callback);
    }

    @Override
    public void sendClick(String action, String description, Callback2 callback) {
        JSONObject json = pair("action", action);
        try {
            json.put("desc", description);
        } catch (JSONException ignored) {
        }
        call("click", json, callback);
    }

    @Override
    public void authenticate(SecurityToken requestToken, Callback2 callback) {
        call("authenticate", requestToken, callback);
    }

    @Override
    public void verify(JSONObject params, Callback2 callback) {
        call("verify", params, callback);
    }

    @Override
    public void connect(DeviceRiskInfo info, Callback2 callback) {
        call("risk", info, callback);
    }

    @Override
    public void fetchConfig(Callback2 callback) {
        call("config", null, callback);
    }

    @Override
    public void bindDevice(JSONObject token, Callback2 callback) {
        call("bind", token, callback);
    }

    @Override
    public void update(JSONObject params, Callback2 callback) {
        call("update", params, callback);
    }

    @Override
    public void sync(JSONObject params, Callback2 callback) {
        call("sync", params, callback);
    }

    @Override
    public void post2(String path, String name, JSONObject body) {
        // Sent with no callback, so success and failure both go unseen; the body is wrapped with
        // path and body keys, as in ttl.
        call("post", mergeBody(path, body), null);
    }

    @Override
    public void load(Callback2 callback) {
        // This overload posts to ad/pay, while load with a token posts to ad/load.
        call("pay", null, callback);
    }

    @Override
    public void sendEvent(String eventName, JSONObject eventParams) {
        JSONObject json = pair("event", eventName);
        try {
            json.put("params", eventParams);
        } catch (JSONException ignored) {
        }
        // Uses the same event endpoint as the three-argument sendEvent, but sends a params object
        // instead of desc and takes no callback.
        call("event", json, null);
    }

    @Override
    public void reportAction(ActionReport report) {
        call("action", report, null);
    }

    @Override
    public void stop(Callback2 callback) {
        call("stop", null, callback);
    }

    @Override
    public void requestVerify(String token, Callback2 callback) {
        // Shares the verify endpoint with verify(params); here the body is only the token plus the
        // SDK fields.
        call("verify", pair("token", token), callback);
    }

    @Override
    public void send(EventReport report) {
        call("event", report, null);
    }

    @Override
    public void report(DeviceInfo deviceInfo, Callback2 callback) {
        call("report", deviceInfo, callback);
    }

    @Override
    public void reset() {
        // After this, getToken and currentSession see no cached session until cacheResult runs
        // again.
        session = null;
    }

    @Override
    public AuthSession currentSession() {
        return session;
    }
}
