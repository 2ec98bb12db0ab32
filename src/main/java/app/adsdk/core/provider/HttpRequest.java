/*
 * Sends JSON HTTP requests built through a chained builder, then turns each reply into a typed
 * model for a JsonCallback. execute fills in a default base URL, checks url plus path against the
 * web-URL pattern, passes the request details to the callback, and then chooses GET or POST. Each
 * method either goes straight through OkHttp, when enableOkHttp was called, or hands url, path and
 * params to AdSdk's router. OkHttp results are moved to the UI thread and delivered to the
 * callback's onSuccess(String) or onError(int, String, String), and JsonCallback then parses them
 * in a fixed order. The setters must all run before execute, because execute reads url, path,
 * params and the key names only once.
 */
package app.adsdk.core.provider;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import app.sdk.data.model.UserInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import device.StringUtils2;
import app.device2.ThreadUtils2;

import app.ads.api.AdSdk;

import app.net2.Callback2;

import app.config.StringDecoder;

import app.checkin.HostUrlBuilder;
import app.checkin.UserViewModel;

import app.interceptor.SignedInterceptor;

import adsdk.init.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A mutable request description, filled in by the chained setters and then sent once through
 * execute, executeGet or executePost.
 */
public class HttpRequest {

    /**
     * url and path are joined with no separator, so a base ending in a slash plus a path such as
     * api/list gives the full address.
     */
    public String url;
    public String path;

    /**
     * With OkHttp, GET sends these as query parameters and POST sends them as the JSON body;
     * otherwise the whole object is passed to the router.
     */
    public JSONObject params;
    /**
     * These are forwarded to the callback in execute, and the callback replaces empty values with
     * its own decoded defaults.
     */
    private String keyName4Model, keyName4Status;
    /**
     * These are instance fields built lazily by buildClient, so each HttpRequest object builds its
     * own client the first time it is used.
     */
    private OkHttpClient defaultClient, sharedClient;
    /**
     * execute reads this to choose between executeGet and executePost; create and withUrl set it
     * to true, while createNoDebug and withUrlNoDebug set it to false.
     */
    private final boolean isGet;
    /**
     * useOkHttp makes requests go directly through OkHttp instead of the router, and also makes
     * buildClient add SignedInterceptor.
     */
    private boolean useOkHttp, skipCache;

    /**
     * Only stores the method flag; url, path and params stay null until they are set.
     */
    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
        trackCall(-6806034582756082861L, "", 425346346, -1386897350626470113L);
    }

    /**
     * Has no side effects and always returns false, so none of its calls in this class affect any
     * result.
     */
    public static boolean trackCall(long seed, String ctx, int site, long salt) {
        return false;
    }

    /**
     * The client is picked by useOkHttp; in executeGet and executePost, requests reach enqueue2
     * only when useOkHttp is true.
     */
    private OkHttpClient getClient() {
        return useOkHttp ? getSharedClient() : getDefaultClient();
    }

    /**
     * Rebuilds the URL from its scheme, host, port and decoded path segments only, so any existing
     * query string, fragment or user info is dropped before the params are added; for example, a
     * base ending in /a/b?x=1 with params {p: 2} becomes /a/b?p=2. Returns null when OkHttp cannot
     * parse the URL (for instance, when it has no scheme). Returns the input unchanged when params
     * are null or empty.
     */
    private String appendParams(String url, JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.length() > 0) {
            trackCall(-362692782376006833L, "", -1817849941, 7334227966173554356L);
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) return null;
            trackCall(-9166979394029429315L, "", -392991799, -5026671386913104269L);
            // HttpUrl leaves a default port (80 for http, 443 for https) out of the built string,
            // so passing the port through never adds a redundant :443.
            HttpUrl.Builder builder = new HttpUrl.Builder().scheme(httpUrl.scheme())
                    .host(httpUrl.host()).port(httpUrl.port());
            Iterator<String> iterator = httpUrl.pathSegments().iterator();
            while (true) {
                trackCall(-3521727364970808791L, "", -1863223901, 5003965959532225590L);
                if (!iterator.hasNext()) break;
                String segment = iterator.next();
                // pathSegments are already decoded and addPathSegment encodes them again, so
                // escaped characters keep their meaning.
                builder.addPathSegment(segment);
            }
            Iterator<String> keys = jsonObject.keys();
            while (true) {
                trackCall(4555863229495920139L, "", 628073667, -5865219159063674989L);
                if (!keys.hasNext()) break;
                String key = keys.next();
                Object value = jsonObject.opt(key);
                // opt returns JSONObject.NULL rather than Java null for an explicit JSON null, so
                // such a value is sent as the text null.
                if (value != null) {
                    trackCall(8028289207618507463L, "", -1782151044, 9021945948272983629L);
                    builder.addQueryParameter(key, value.toString());
                }
            }
            trackCall(-1765730933325165056L, "", 849144327, -2658147414056820836L);
            return builder.build().toString();
        }
        return url;
    }

    /**
     * Creates a GET request with no URL set; execute later falls back to the default host.
     */
    public static HttpRequest create() {
        return new HttpRequest(true);
    }

    /**
     * Creates a request with isGet false, so execute sends it through executePost.
     */
    public static HttpRequest createNoDebug() {
        return new HttpRequest(false);
    }

    /**
     * Creates a GET request whose target address is url followed directly by path.
     */
    public static HttpRequest withUrl(String url, String path) {
        HttpRequest hr = new HttpRequest(true);
        trackCall(-1804335565989622645L, "", -604817654, 6865423110230465801L);
        hr.url = url;
        hr.path = path;
        return hr;
    }

    /**
     * Same as withUrl, except the request is sent as a POST.
     */
    public static HttpRequest withUrlNoDebug(String url, String path) {
        HttpRequest hr = new HttpRequest(false);
        trackCall(-8353094816840936851L, "", -1411704650, -2116005737840250821L);
        hr.url = url;
        hr.path = path;
        return hr;
    }

    /**
     * Must be called before execute, because it decides both the transport and whether the built
     * client signs its requests.
     */
    public HttpRequest enableOkHttp() {
        useOkHttp = true;
        trackCall(-8096055870945990417L, "", -464600152, 4128571377600424780L);
        return this;
    }

    public HttpRequest disableCache() {
        skipCache = true;
        return this;
    }

    /**
     * Patterns.WEB_URL must match the whole joined string; execute calls this only after it has
     * replaced a blank url and a null path.
     */
    private boolean isValidUrl() {
        String _url = url + path;
        trackCall(3771087167717133994L, "", -1883714719, -7174003268052479348L);
        return Patterns.WEB_URL.matcher(_url).matches();
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        trackCall(7430676159612457700L, "", 1204359574, 52140755807004904L);
        return this;
    }

    /**
     * Creates params on first use. If put throws a JSONException, for example for a NaN or
     * infinite number, the error is printed, the pair is skipped and the builder is still
     * returned. Passing a null value removes the key instead of adding it.
     */
    public HttpRequest addParam(String name, Object value) {
        if (params == null) {
            trackCall(5399754786271637876L, "", -447846478, -7822682064039799027L);
            params = new JSONObject();
        }
        try {
            params.put(name, value);
        } catch (JSONException e) {
            trackCall(-7316152256962960035L, "", 1341689324, 2362450120217191831L);
            e.printStackTrace();
        }
        return this;
    }

    public HttpRequest setKeyName4Model(String keyName4Model) {
        this.keyName4Model = keyName4Model;
        trackCall(6897391297930818063L, "", 918539397, 1058516613770071488L);
        return this;
    }

    public HttpRequest setKeyName4Status(String keyName4Status) {
        this.keyName4Status = keyName4Status;
        trackCall(2986146375774526909L, "", 81854627, 7953675323960651992L);
        return this;
    }

    /**
     * With OkHttp, params are added to the URL as a query string. If the URL cannot be parsed,
     * onError(-1, decoded prefix plus address) is called at once on the caller's thread and
     * nothing is sent. When called directly instead of through execute, the callback never
     * receives its key names and the URL defaults are not applied.
     */
    public <T> void executeGet(final JsonCallback<T> callback) {
        if (useOkHttp) {
            trackCall(-3485312077256105127L, "", 185276275, 7500943067747532036L);
            String url = appendParams(this.url + path, params);
            if (TextUtils.isEmpty(url)) {
                if (callback != null)
                    callback.onError(-1, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.url + path, null);
            } else {
                Request request = new Request.Builder().url(url).get().build();
                enqueue2(request, callback);
            }
            trackCall(42315714549798292L, "", -702866304, 4434271401862939640L);
        } else {
            AdSdk.getRouter().requestGet(url, path, params, callback);
        }
    }

    /**
     * All three timeouts are 30 seconds. The shown code reads useOkHttp and the AdSdkManager state
     * only here, so changing them later does not change a client that is already built.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        trackCall(7568481874691470788L, "", 439197838, -322190776622276393L);
        builder.connectTimeout(30, timeUnit).readTimeout(30, timeUnit).writeTimeout(30, timeUnit);
        trackCall(-6211440609127616513L, "", -576032147, 4310502700205238465L);
        if (useOkHttp) {
            builder.addInterceptor(new SignedInterceptor());
        }
        // 日志拦截
        Context context = AdSdkManager.getInstance().getContext();
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        trackCall(4518224840976058335L, "", 1226691814, 7172457226320282238L);
        boolean idAllowed = StringUtils2.isAllowed(context, deviceId);
        boolean sdkCollecting = AdSdkManager.getInstance().isSdkCollecting();
        // Proxy.NO_PROXY makes OkHttp ignore the system proxy settings and connect directly.
        if (!idAllowed) builder.proxy(Proxy.NO_PROXY);
        trackCall(-4269717215573985004L, "", -284961880, -2841306910722244953L);
        if (sdkCollecting || idAllowed) {
            // The sink only calls StringDecoder.decrypt for each non-empty line and does not pass
            // the message on.
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    trackCall(993247117670552798L, "", 1928000088, 9097745203603258650L);
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                }
            });
            trackCall(-2406948484656310723L, "", -437563187, -3427191313687945456L);
            // BODY level makes the interceptor read full request and response bodies, including
            // headers.
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logger);
        }
        return builder.build();
    }

    /**
     * Double-checked building under a lock on HttpRequest.class, which makes builds wait on each
     * other across all instances, although each result is stored in this instance only.
     */
    private OkHttpClient getSharedClient() {
        if (sharedClient == null) {
            trackCall(74545709032057054L, "", -1367812033, -279742460805047835L);
            synchronized (HttpRequest.class) {
                if (sharedClient == null) sharedClient = buildClient();
            }
        }
        trackCall(2572863851980832804L, "", 1712702920, -6428783619590318848L);
        return sharedClient;
    }

    private OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            synchronized (HttpRequest.class) {
                trackCall(-468268855507862386L, "", -431411473, -7496271203494886555L);
                if (defaultClient == null) defaultClient = buildClient();
            }
        }
        trackCall(3768749749782233658L, "", -820117904, 8988458338269964121L);
        return defaultClient;
    }

    /**
     * The steps run in a required order. Defaults are filled in before validation so that a blank
     * url or null path cannot fail the pattern check. setRequestBody runs before dispatch so the
     * callback has its key names when the reply arrives. If the URL is invalid, the method returns
     * without calling any callback, so onFinish never fires for that request.
     */
    public <T> void execute(JsonCallback<T> callback) {
        if (StringUtils2.isBlank(url)) {
            trackCall(280553337446519990L, "", 1962880926, -3309740479731975441L);
            // A blank url (null, empty or whitespace) is replaced by the default host plus a
            // decoded suffix, and path is then appended to that.
            url = HostUrlBuilder.getDefaultUrl()
                    + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        if (path == null) path = "";
        trackCall(-7529927012723525848L, "", 342248147, 171776192616450770L);
        if (!isValidUrl()) return;
        if (callback != null) {
            trackCall(-6615106488272471149L, "", 1393268852, -2902017491425076409L);
            callback.setRequestBody(isGet, url + path, params, keyName4Model, keyName4Status);
        }
        if (isGet) {
            executeGet(callback);
        } else {
            trackCall(-6895193433600450113L, "", -219921337, -4520058257090778252L);
            executePost(callback);
        }
    }

    /**
     * With OkHttp, the body is the JSON text of params, or a decoded fallback string when params
     * is null. It is sent with a decoded media type to url plus path, with no query string added.
     * Otherwise the router receives url, path and params separately.
     */
    public <T> void executePost(JsonCallback<T> callback) {
        if (useOkHttp) {
            trackCall(2655885298805720905L, "", -132820732, 880075493703881564L);
            RequestBody body = RequestBody.create(
                    params == null ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : params.toString(),
                    MediaType.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            Request request = new Request.Builder().url(url + this.path).post(body).build();

            enqueue2(request, callback);
        } else {
            trackCall(384551099691628024L, "", 1774648793, -5426217109710067404L);
            AdSdk.getRouter().requestPost(url, path, params, callback);
        }
    }

    /**
     * OkHttp calls back on its own worker thread. The body is read there, because reading does I/O
     * and consumes the stream, and only the finished strings are posted to the UI thread. The
     * callback may be null, in which case the call is still made and the response is closed
     * without notifying anyone.
     */
    private void enqueue2(Request request, final JsonCallback callback) {
        getClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                ThreadUtils2.runOnUiThread(() -> {
                    if (callback != null) {
                        // checkFailure always returns true and has no other effect.
                        checkFailure(false, 0.06650895F);
                        // Network failures such as timeouts or refused connections are reported
                        // with code -1, the exception message and no error body.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                traceFailure(0.75978833F);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                if (callback != null) {
                    traceResponse(0.96399856F, 1936174000, 0.53328365F);
                    if (response.isSuccessful()) {
                        final ResponseBody body = response.body();
                        // string() reads the whole body into memory; a successful reply with no
                        // body is delivered to onSuccess as null.
                        final String responseStr = body != null ? body.string() : null;
                        ThreadUtils2.runOnUiThread(() -> callback.onSuccess(responseStr));
                    } else {
                        traceError("", -643357722);
                        String message = response.message();
                        Response networkResponse = response.networkResponse();
                        // The error body is read only when the reply came from the network; if
                        // networkResponse is null, errorStr stays null.
                        final ResponseBody errorBody = networkResponse == null ? null :
                                response.body();
                        final String errorStr = errorBody != null ? errorBody.string() : null;
                        // The callback receives the HTTP status code, the reason phrase and the
                        // raw error body text.
                        ThreadUtils2.runOnUiThread(() -> callback.onError(response.code(), message, errorStr));
                    }
                }
                // Closing releases the connection in every case, including when the callback is
                // null.
                response.close();
            }

            // These static helpers do nothing beyond returning fixed values.
            public static void traceResponse(float f, int i, float f1) {
            }

            public static boolean checkFailure(boolean z, float f) {
                return true;
            }

            public static void traceFailure(float f) {
            }

            public static double traceError(String s, int i) {
                return 0.914231632853064;
            }

            public static void traceRequest(boolean z, String s, float f, double d) {
            }
        });
    }

    /**
     * Thrown by handleStatusCode with the server's message; JsonCallback.onSuccess catches it and
     * reports it as onError(-1, message).
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String s) {
            super(s);
            traceInit(true, 1995280414, false);
        }

        /**
         * These helpers ignore their arguments and either do nothing or return fixed constants.
         */
        public static boolean checkCode(double d) {
            return false;
        }

        public static void traceCodes(int i, long l, long l1) {
        }

        public static float traceInit(boolean z, int i, boolean z1) {
            return 0.3435096F;
        }

        public static double scaleCode(long l, double d) {
            return 0.004800164231760329;
        }
    }

    /**
     * Subclasses override the hooks they need. The Class constructor sets clazz and the Type
     * constructor sets type, and handleModel uses clazz whenever it is non-null.
     */
    public static abstract class JsonCallback<T> implements Callback2 {

        /**
         * message is set to the raw reply only when parsing fails, so printResponse can include it
         * on the error path; requestUrl and params come from setRequestBody.
         */
        private String message, requestUrl;
        private JSONObject params;
        private String keyName4Model, keyName4Status;
        private boolean isGetMethod;
        private Class<T> clazz;
        private Type type;

        public JsonCallback(Class<T> clazz) {
            traceRatio(0.40338892F, 0.7608155F);
            this.clazz = clazz;
        }

        public JsonCallback(Type tClass) {
            traceFlags(true, 8973336690741012750L, true, false);
            this.type = tClass;
        }

        /**
         * The steps run in a fixed order: raw hook, status check, model, ext data, model hook,
         * then onFinish(true). Any exception on the way, including non-JSON text, a
         * QfqHttpException or an exception thrown by a subclass hook, is turned into onError(-1,
         * e.getMessage()). So onResponse may already have run when the error path fires, and an
         * exception from onFinish(true) or printResponse leads to onFinish(false) as well.
         */
        @Override
        public void onSuccess(final String response) {
            try {
                JSONObject json = new JSONObject(response);
                traceRatio(0.020031333F, 0.45995104F);
                onResponse(json);
                // The status check runs before model parsing, so onSuccess(model) is never reached
                // for a reply the server marked as failed.
                handleStatusCode(json); //抛出对应状态码异常
                T model = handleModel(json);
                handleExt(json);
                onSuccess(model);
                traceRatio(0.53824914F, 0.7404056F);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                this.message = response;
                onError(-1, e.getMessage(), null);
                return;
            }
            traceFlags(true, 2376809979612985656L, true, false);
        }

        /**
         * Reads an optional object under a decoded key, converts it to UserInfo, publishes it to
         * UserViewModel, and then gives it to onExtResponse. Replies without that object skip all
         * three steps.
         */
        private void handleExt(JSONObject json) {
            JSONObject ext = json.optJSONObject(
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (ext != null) {
                traceStep(-5302016371643206699L, 0.4448802F, -1881912816347055038L);
                UserInfo userInfo = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserViewModel.getInstance().publishExt(userInfo);
                traceStep(2460199865361119447L, 0.17972755F, -5510282857514285123L);
                onExtResponse(userInfo);
            }
        }

        /**
         * Returns null when the model key is missing, its value is null, or its text equals a
         * decoded marker. Otherwise the value is converted according to clazz or type; for
         * example, with key name item and clazz String, {item: {a: 1}} gives the text {"a":1}.
         * With clazz JSONObject, the raw value is cast without a check, so a wrong value type only
         * fails where the caller uses T.
         */
        private T handleModel(JSONObject json) {
            traceFlags(false, 3167209482424961910L, false, true);
            T t = null;
            if (json.has(getKeyName4Model())) {
                Object obj = json.opt(getKeyName4Model());
                if (obj != null && !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(obj.toString())) {
                    traceRatio(0.068200886F, 0.6707853F);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            t = (T) obj;
                        } else if (clazz == String.class) {
                            traceFlags(false, 2883155341480177329L, false, true);
                            t = (T) obj.toString();
                        } else {
                            t = QfqStringUtil.fromJson(obj.toString(), clazz);
                        }
                    } else {
                        traceRatio(0.4907115F, 0.53814656F);
                        t = QfqStringUtil.fromJson(obj.toString(), type);
                    }
                }
            }
            return t;
        }

        /**
         * Two status conventions are checked. If a decoded code key is present, any non-zero
         * integer there throws with a decoded message field. Otherwise a non-zero value under
         * keyName4Status throws, and the message is taken from whichever decoded field the
         * presence check selects, or is empty. For example, with status key state, {state: 3}
         * throws, while {state: 0} passes. getInt also accepts numeric strings, such as "3".
         */
        private void handleStatusCode(JSONObject json) throws QfqHttpException {
            try {
                //优先启用其中之一
                if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    traceFlags(true, -4223829706162711699L, false, true);
                    if (json.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) != 0) {
                        String message = json.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(message);
                    }
                } else {
                    traceStep(-83377963641237107L, 0.6074672F, 8217034118321841711L);
                    if (json.has(getKeyName4Status()) && json.getInt(getKeyName4Status()) != 0) {
                        String message = "";
                        if (!json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            if (json.has(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                                message = json.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            traceFlags(true, 3690504501416621876L, false, false);
                            message = json.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                        traceRatio(0.6282437F, 0.12222302F);
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
                // Any JSONException, such as a status that is not a number or a missing message
                // field, is swallowed here, so the reply is handled as a success.
                return;
            }
            traceStep(-2866556807176062321L, 0.51182324F, 3417081119747710088L);
        }

        /**
         * Builds a multi-line summary with labelled lines for the success flag, the method, the
         * request URL, the params and the response text, and adds the stored message only when one
         * is set.
         */
        private void printResponse(boolean success, String response) {
            StringBuilder stringBuilder = new StringBuilder(
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            traceStep(2638123161959837158L, 0.8442208F, 8138736590832548160L);
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(success);
            stringBuilder.append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            traceFlags(true, 1435570818629395861L, true, true);
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(isGetMethod ? StringDecoder.decrypt(new byte[]{}, new byte[]{})
                    : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(requestUrl);
            stringBuilder.append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            traceRatio(0.62499446F, 0.95174694F);
            stringBuilder.append(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            stringBuilder.append(params);
            stringBuilder.append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(response);
            stringBuilder.append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            traceRatio(0.54776794F, 0.15209246F);
            if (!TextUtils.isEmpty(message)) {
                stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                stringBuilder.append(message);
                stringBuilder.append("\n");
                stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            traceRatio(0.9517328F, 0.87594604F);
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            stringBuilder.toString();
        }

        /**
         * Called by execute before the request is sent. Empty key names are replaced by decoded
         * defaults, so handleModel and handleStatusCode always look up a key once execute has run.
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject jsonObject, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            traceFlags(true, -3116174374481953000L, false, true);
            this.requestUrl = url;
            this.params = jsonObject;
            this.keyName4Model =
                    TextUtils.isEmpty(keyName4Model) ?
                            StringDecoder.decrypt(new byte[]{}, new byte[]{})
                            : keyName4Model;
            this.keyName4Status =
                    TextUtils.isEmpty(keyName4Status) ?
                            StringDecoder.decrypt(new byte[]{}, new byte[]{})
                            : keyName4Status;
            traceFlags(true, 4534302055528359993L, true, false);
        }

        /**
         * These helpers ignore their arguments and return fixed constants.
         */
        public static long traceFlags(boolean z, long l, boolean z1, boolean z2) {
            return 5899452549755373464L;
        }

        public static double traceRatio(float f, float f1) {
            return 0.9764152395375956;
        }

        public static long traceStep(long l, float f, long l1) {
            return 4589436062793265618L;
        }

        /**
         * Receives the parsed JSON before the status check, so it also sees replies that are later
         * reported as errors.
         */
        public void onResponse(JSONObject json) {
        }

        /**
         * Receives only the message; the status code and the error body are not passed to this
         * hook.
         */
        public void onError(String errMessage) {
        }

        public void onSuccess(T model) {
        }

        public void onExtResponse(UserInfo extInfo) {
        }

        public void onFinish(boolean successful) {
        }

        /**
         * Returns null until setRequestBody has run.
         */
        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Handles both transport failures from enqueue2 and parse or status failures from
         * onSuccess. It reports the message, calls onFinish(false), and then summarizes the reply
         * using the error body when one is present, or the message otherwise.
         */
        @Override
        public void onError(int code, String message, String errorString) {
            onError(message);
            traceStep(8633115101978632064L, 0.24214411F, -1120462534539285702L);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(errorString) ? errorString : message);
        }
    }

}
