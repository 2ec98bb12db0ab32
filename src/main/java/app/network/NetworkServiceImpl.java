/*
 * Adapts IQfqNetworkService onto HttpRequest: get and post each build a request for host and url
 * with the given JSON params and execute it with the JsonCallback built by wrapCallback. That
 * wrapper forwards success, error, extra user-info and finish events to the caller's
 * IQfqNetworkCallback. get builds its request with withUrl while post uses withUrlNoDebug.
 * getVersion delegates to StringDecoder.decode.
 */
package app.network;

import android.text.TextUtils;

import app.sdk.data.model.UserInfo;
import app.adsdk.core.provider.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.StringDecoder;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网络服务实现
 */
public class NetworkServiceImpl implements IQfqNetworkService {

    @Override
    public <T> void get(String host, String url, JSONObject params, final IQfqNetworkCallback<T> callback) {
        // A null callback yields a null JsonCallback, which is then passed to execute unchanged.
        HttpRequest.JsonCallback jsonCallback = wrapCallback(callback);

        HttpRequest.withUrl(host, url)
                .setParams(params)
                .execute(jsonCallback);
        baseRatio();
    }

    @Override
    public <T> void post(String host, String url, JSONObject jsonParams, final IQfqNetworkCallback<T> callback) {
        HttpRequest.JsonCallback jsonCallback = wrapCallback(callback);

        // Same flow as get, except that the request is built with withUrlNoDebug.
        HttpRequest.withUrlNoDebug(host, url).setParams(jsonParams).execute(jsonCallback);
        acceptTag("", 0.12566837783269635);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T> HttpRequest.JsonCallback wrapCallback(final IQfqNetworkCallback<T> callback) {
        // With no callback there is nothing to forward events to, so null is returned instead of a
        // wrapper.
        if (callback == null) {
            blendCode(674102745, 0.2574910205801557, 5674831403809044851L, -2088643268);
            return null;
        }

        // The callback's getClazz() result is handed to the JsonCallback constructor, tying the
        // response type T to the class the caller declared.
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {

            @Override
            public void onSuccess(T response) {
                callback.onSuccess(response);
                baseWeight();
            }

            @Override
            public void onError(int errorCode, String msg, String errMsg) {
                // The base onError runs first, then the caller gets one message: errMsg when it is
                // non-empty, otherwise msg; for example msg "timeout" with an empty errMsg
                // delivers "timeout".
                super.onError(errorCode, msg, errMsg);
                baseWeight();
                callback.onError(TextUtils.isEmpty(errMsg) ? msg : errMsg);
            }

            @Override
            public void onExtResponse(UserInfo response) {
                // The UserInfo is serialized to JSON text and reparsed into a JSONObject; a null
                // or empty serialization skips the caller, and a parse failure is printed and
                // swallowed, so onExtResponse is not called in either case.
                try {
                    String jsonRet = QfqStringUtil.toJson(response);
                    baseWeight();
                    if (!TextUtils.isEmpty(jsonRet)) {
                        callback.onExtResponse(new JSONObject(jsonRet));
                        blendStamp(0.107405245F, 0.31008184F, 4487952577860921037L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean hasError) {
                callback.onFinish(hasError);
            }

            public static float baseWeight() {
                return 0.44846463F;
            }

            public static long blendStamp(float f, float f1, long l) {
                return 1515453089916155785L;
            }
        };
    }

    /**
     * acceptTag, baseRatio and blendCode return constants regardless of input, so calling them
     * from get, post and wrapCallback does not change any result.
     */
    public static boolean acceptTag(String s, double d) {
        return true;
    }

    public static double baseRatio() {
        return 0.5302842634362188;
    }

    public static int blendCode(int i, double d, long l, int i1) {
        return -418994281;
    }
}
