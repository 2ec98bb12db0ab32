/*
 * Implements QfqNetworkLoader by handing URL building to HostUrlBuilder and requests to
 * HttpRequest. The four data methods differ only in how the request is made: withUrl or
 * withUrlNoDebug, and whether enableOkHttp is called. Each one sends params and has its reply
 * parsed as a JSONObject by a JsonCallback. The caller's QfqNetworkCallback gets either the parsed
 * object or a single error string. If the callback is null, the request still runs but its result
 * is dropped.
 */
package app.sdk.core.loader;

import android.text.TextUtils;

import app.adsdk.core.provider.HttpRequest;

import org.json.JSONObject;

import app.checkin.HostUrlBuilder;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    @Override
    public String getHostUrl(String path, boolean forceHttps) {
        // forceHttps is passed through unchanged, so HostUrlBuilder decides the scheme.
        return HostUrlBuilder.buildUrl(path, forceHttps);
    }

    @Override
    public String getMainUrl() {
        // The default host comes straight from HostUrlBuilder, with no path added here.
        return HostUrlBuilder.getDefaultUrl();
    }

    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject params, final QfqNetworkCallback callback) {
        // The request is built from url and path, then given params and executed in one chain. The
        // JsonCallback is given JSONObject.class so the reply arrives as a JSONObject.
        HttpRequest request = HttpRequest.withUrl(url, path);
        placeholderLongFlag(6729319871890745235L, true);
        request.setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int errorCode, String message, String subErrorMessage) {
                        // super.onError runs first, so the base callback handles the error before
                        // the caller hears of it.
                        super.onError(errorCode, message, subErrorMessage);
                        placeholderFloatValue();
                        if (callback != null) {
                            // A non-empty sub-error message wins over the main one. For example,
                            // (500, "failed", "") reports "failed", while (500, "failed",
                            // "timeout") reports "timeout". The numeric code is not forwarded.
                            callback.onErrorResponse(!TextUtils.isEmpty(subErrorMessage) ? subErrorMessage : message);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // With no callback the parsed reply is discarded.
                        if (callback != null) {
                            placeholderFloatValue();
                            callback.onResponse(jsonObject);
                        }
                    }

                    public static float placeholderFloatValue() {
                        return 0.43435144F;
                    }
                });
        placeholderLongFlag(500492282000640303L, true);
    }

    @Override
    public void getQfqDataWithPath4Other(String url, String path, JSONObject params, final QfqNetworkCallback callback) {
        // Same flow as getQfqDataWithPath, except that params are set while the request is built
        // and enableOkHttp is called before execute.
        HttpRequest request = HttpRequest.withUrl(url, path)
                .setParams(params);
        placeholderBoolean(0.044843495f);
        request.enableOkHttp()
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int errorCode, String message, String subErrorMessage) {
                        super.onError(errorCode, message, subErrorMessage);
                        placeholderTextValue("", -1691394424);
                        if (callback != null) {
                            // The error text is chosen the same way as in getQfqDataWithPath: the
                            // sub-error message if it is non-empty, otherwise the main message.
                            callback.onErrorResponse(!TextUtils.isEmpty(subErrorMessage) ? subErrorMessage : message);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (callback != null) {
                            placeholderTextValue("", -1072320684);
                            callback.onResponse(jsonObject);
                        }
                    }

                    public static String placeholderTextValue(String text, int code) {
                        return "";
                    }
                });
        placeholderDouble(1571750185,0.38307625f);
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject params, final QfqNetworkCallback callback) {
        // withUrlNoDebug takes the place of withUrl. Params, the JSONObject callback and the
        // choice of error message match getQfqDataWithPath.
        HttpRequest request = HttpRequest.withUrlNoDebug(url, path);
        placeholderBoolean(0.14363432f);
        request.setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int errorCode, String message, String subErrorMessage) {
                        super.onError(errorCode, message, subErrorMessage);
                        if (callback != null) {
                            placeholderFloatCode(0.065340936f,1941775430);
                            // The callback is checked before the message is picked, so with a null
                            // callback the error only reaches super.onError.
                            callback.onErrorResponse(!TextUtils.isEmpty(subErrorMessage) ? subErrorMessage : message);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (callback != null) {
                            placeholderFlagValue(0.8749251710244708d,true,-585450068);
                            callback.onResponse(jsonObject);
                        }
                    }

                    public static boolean placeholderFlagValue(double amount, boolean flag, int code) {
                        return true;
                    }

                    public static boolean placeholderLongCheck(long value) {
                        return true;
                    }

                    public static float placeholderFloatCode(float ratio, int code) {
                        return 0.6065963F;
                    }

                    public static long placeholderLongRatio(String text, long value, double amount) {
                        return -2130716696894606090L;
                    }
                });
        placeholderCheck(639445531,-3845156876658407718L,0.071914315f);
    }

    @Override
    public void postQfqDataWithPath4Other(String url, String path, JSONObject params, final QfqNetworkCallback callback) {
        // The only data method that uses both withUrlNoDebug and enableOkHttp; the other three use
        // one of them or neither.
        HttpRequest request = HttpRequest.withUrlNoDebug(url, path);
        placeholderFlag(false,0.9506609245823688d);
        request.setParams(params)
                .enableOkHttp()
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int errorCode, String message, String subErrorMessage) {
                        // As in the other methods, the base handler runs before the caller is
                        // told.
                        super.onError(errorCode, message, subErrorMessage);
                        if (callback != null) {
                            placeholderDoubleValue();
                            callback.onErrorResponse(!TextUtils.isEmpty(subErrorMessage) ? subErrorMessage : message);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // The parsed object is forwarded unchanged, and a null callback means the
                        // reply is ignored.
                        if (callback != null) {
                            callback.onResponse(jsonObject);
                        }
                    }

                    public static String placeholderTextInput(String text) {
                        return "";
                    }

                    public static float placeholderFloat() {
                        return 0.5917612F;
                    }

                    public static double placeholderDoubleValue() {
                        return 0.6693348295103306;
                    }

                    public static boolean placeholderDoubleCheck(double first, double second) {
                        return true;
                    }
                });
        placeholderFlag(false,0.03164367890693198d);
    }
    public static boolean placeholderFlag(boolean flag,double amount){
        return false;
    }
    public static boolean placeholderBoolean(float ratio){
        return true;
    }
    public static boolean placeholderCheck(int code,long value,float ratio){
        return true;
    }
    public static boolean placeholderLongFlag(long value,boolean flag){
        return false;
    }
    public static double placeholderDouble(int code,float ratio){
        return 0.7032979301366562;
    }
}
