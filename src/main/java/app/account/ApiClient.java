/*
 * Implements NetworkService by building an HttpRequest for a host and path, setting it up from the
 * caller's RequestCallback, and executing it with the adapter made by wrapCallback. The adapter
 * stores an error code and a nested response body when the raw JSON arrives. Both fields are
 * written only in onResponse, so onError and onExtResponse see 0 and null unless it ran first. A
 * stored body is also parsed into a UserSession and handed to the user info service from
 * SdkManager.
 */
package app.account;

import android.text.TextUtils;

import app.sdk.data.model.UserInfo;
import app.adsdk.core.provider.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.config6.NetworkService;
import app.config6.NetworkUtils2;
import app.config6.SdkManager;
import app.config6.UserInfoService;

import sdk.config.StringDecryptor;

import app.user.UserSession;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络请求处理接口的实现
 *
 */
public class ApiClient implements NetworkService {

    @Override
    public <T> void postRequest(String apiHost, String path, JSONObject params, RequestCallback<T> callback) {
        // Same setup as getRequest except that the builder is withUrlNoDebug; the callback's
        // request URL and tag become the model and status key names, and both are null when there
        // is no callback.
        HttpRequest request = HttpRequest.withUrlNoDebug(apiHost, path)
                .setParams(params)
                .setKeyName4Model(callback == null ? null : callback.getRequestUrl())
                .setKeyName4Status(callback != null ? callback.getRequestTag() : null);
        if (callback != null) {
            // A canceled callback switches the request to OkHttp and a retryable one turns caching
            // off; both flags are read once, before execution.
            if (callback.isCanceled()) {
                request.enableOkHttp();
            }
            if (callback.isRetryable()) {
                request.disableCache();
            }
        }
        // wrapCallback returns null for a null callback, so execute then receives no callback.
        request.execute(wrapCallback(callback));
    }

    @Override
    public <T> void getRequest(String apiHost, String path, JSONObject params, RequestCallback<T> callback) {
        // Built with withUrl, unlike postRequest; the rest matches it step for step.
        HttpRequest request = HttpRequest.withUrl(apiHost, path)
                .setParams(params)
                .setKeyName4Model(callback == null ? null : callback.getRequestUrl())
                .setKeyName4Status(callback != null ? callback.getRequestTag() : null);
        if (callback != null) {
            if (callback.isCanceled()) {
                request.enableOkHttp();
            }
            if (callback.isRetryable()) {
                request.disableCache();
            }
        }
        request.execute(wrapCallback(callback));
    }

    /**
     * Adapts a RequestCallback to a JsonCallback typed by the callback's class, or returns null
     * when there is no callback.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {

            // Stays 0 until onResponse finds a code field, and onFailure receives it as is.
            private int errorCode;
            // Nested object taken from the response in onResponse and consumed by onExtResponse.
            private JSONObject responseBody;

            @Override
            public void onExtResponse(UserInfo extras) {
                // Acts only when onResponse stored a body; the extras argument is not read.
                if (responseBody != null) {
                    if (callback != null) {
                        callback.onExtResponse(responseBody);
                    }
                    UserInfoService userInfoService = SdkManager.getUserInfoService();
                    if (userInfoService != null) {
                        // The body is serialized back to text and parsed as a UserSession before
                        // it is given to the service.
                        userInfoService.setSession(QfqStringUtil.fromJson(responseBody.toString(), UserSession.class));
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    // The code comes from a decrypted key when present, otherwise from the status
                    // key name set from the request tag; if neither exists, errorCode keeps its
                    // earlier value.
                    if (response.has(StringDecryptor.decryptString(new byte[] {}, new byte[] {}))) {
                        errorCode = response.optInt(StringDecryptor.decryptString(new byte[] {}, new byte[] {}));
                    } else if (response.has(getKeyName4Status())) {
                        errorCode = response.optInt(getKeyName4Status());
                    }
                    if (response.has(StringDecryptor.decryptString(new byte[] {}, new byte[] {}))) {
                        responseBody = response.optJSONObject(StringDecryptor.decryptString(new byte[] {}, new byte[] {}));
                    }
                }
                // The caller sees the raw response, even a null one, before the superclass handles
                // it.
                if (callback != null) {
                    callback.onResponse(response);
                }
                // Runs after the fields are set and the caller has been notified.
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            // Builds the object for onFailure: parsed from the response when it is valid JSON,
            // null when the response is empty, and, when parsing fails, a new object holding the
            // raw text under a decrypted key.
            @Override
            public void onError(int e, String message, String response) {
                if (callback != null) {
                    JSONObject obj = null;
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            obj = new JSONObject(response);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        obj = new JSONObject();
                        try {
                            obj.put(StringDecryptor.decryptString(new byte[] {}, new byte[] {}), response);
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                    }
                    // onError receives only the message; onFailure then gets the code recorded in
                    // onResponse, or 0 if none was found, plus the object.
                    callback.onError(message);
                    callback.onFailure(errorCode, message, obj);
                }
                // The superclass is notified even when there is no callback.
                super.onError(e, message, response);
            }

            @Override
            public void onFinish(boolean fromCache) {
                if (callback != null) {
                    callback.onFinish(fromCache);
                }
            }
        };
    }

    @Override
    public String getName() {
        return NetworkUtils2.getClassName(this);
    }

    @Override
    public String getVersion() {
        // The version is a decrypted constant.
        return StringDecryptor.decryptString(new byte[] {}, new byte[] {});
    }
}
