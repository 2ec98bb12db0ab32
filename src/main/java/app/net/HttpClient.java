/*
 * Wraps one OkHttpClient for string-based HTTP calls. The constructor sets 30-second timeouts and
 * adds a signing interceptor and then an encoding interceptor. It also turns off proxies for
 * devices that StringUtils2 does not allow, and adds body-level logging when the SDK is collecting
 * or the device is allowed. query and queryJson block in executeRequest and return the body text
 * or null. postJson, post2 and get2 go through enqueueRequest and report on the UI thread through
 * Callback2. The static helpers at the end return fixed values and change no state.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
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

import org.json.JSONObject;

import app.crypto.StringDecryptor;

import device.StringUtils2;
import app.device2.ThreadUtils2;

import app.interceptor.EncodingInterceptor;
import app.interceptor.SignedInterceptor;

import app.net2.Callback2;
import app.net2.RequestClient;

import adsdk.init.AdSdkManager;

/**
 * OkHttp 的简单封装.
 */
public class HttpClient implements RequestClient {

    /**
     * Built once in the constructor and shared by every request, so its timeouts and interceptors
     * apply to all calls.
     */
    private final OkHttpClient client;

    /**
     * Content type for every body built by query, post2 and get2. It is parsed once, when the
     * class loads.
     */
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse(
                    StringDecryptor.decrypt(new byte[]{},new byte[]{})
            );

    public HttpClient() {

        nextFactor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeOutUnit = TimeUnit.SECONDS;

        // Application interceptors run in the order they are added. The signing interceptor
        // therefore sees each request before the encoding one, and any logging interceptor added
        // below runs last.
        builder
                .connectTimeout(30, timeOutUnit)
                .readTimeout(30, timeOutUnit)
                .writeTimeout(30, timeOutUnit)
                .addInterceptor(new SignedInterceptor());
        formatLabel(0.4420007704866422, "", 0.7470402F, 0.6218932F);
        builder
                .addInterceptor(new EncodingInterceptor());

        Context context = AdSdkManager.getInstance().getContext();
        prepare();
        // The device check uses the SDK's context and device id. Together with the collecting
        // state, it decides both the proxy setting and whether logging is added.
        boolean isDeviceAllowed = StringUtils2.isAllowed(context,
                AdSdkManager.getInstance().getDeviceId());
        
        boolean isSdkCollecting = AdSdkManager.getInstance().isSdkCollecting();
        if (!isDeviceAllowed) {
            recordCode("", "", -549586628);
            // Proxy.NO_PROXY makes OkHttp connect directly and ignore any system proxy.
            builder.proxy(Proxy.NO_PROXY);
        }
        // Either condition turns logging on. For example, a device that is not allowed, while
        // collecting is on, still gets the logging interceptor and also connects without a proxy.
        boolean enableLog = isSdkCollecting || isDeviceAllowed;
        if (enableLog) {
            // The logger gets each log line. For a non-empty line it calls prepare and decrypt and
            // discards the result, so nothing from here is printed.
            HttpLoggingInterceptor loggingInterceptor2 = new HttpLoggingInterceptor(
                    message -> {
                        if (!TextUtils.isEmpty(message)) {
                            prepare();
                            StringDecryptor.decrypt(new byte[]{},new byte[]{});
                        }
                    });
            // BODY level logs the headers and full bodies of both requests and responses.
            loggingInterceptor2.setLevel(HttpLoggingInterceptor.Level.BODY);
            formatLabel(0.1954334276257641, "", 0.9757642F, 0.1291185F);
            builder.addInterceptor(loggingInterceptor2);
        }

        // The builder is not used after this point, so different settings need a new HttpClient.
        client = builder.build();
    }

    @Override
    public String query(String url, String body) {
        // A null or empty body is replaced with a default from StringDecryptor before the request
        // body is created.
        if (TextUtils.isEmpty(body)) {
            recordCode("", "", 302815893);
            body = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);
        Request.Builder requestBuilder2 = new Request.Builder();
        nextFactor();
        // Sends the body as a POST and blocks the caller until the response is read. On Android, a
        // synchronous call on the main thread throws, and executeRequest turns that into null.
        Request request = requestBuilder2
                .url(url)
                .post(requestBody)
                .build();

        return executeRequest(request);
    }

    @Override
    public String queryJson(String url, JSONObject params) {
        // buildUrl returns null when there are parameters but the base URL cannot be parsed. That
        // null, or an empty url, makes this method return null without sending anything.
        url = buildUrl(url, params);
        prepare();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        recordCode("", "", 614332044);
        return executeRequest(request);
    }

    @Override
    public void postJson(String url, JSONObject params, Callback2 callback) {

        // If the URL cannot be built, the callback gets code -1 and a decrypted prefix followed by
        // the original url, and no request is sent. A null callback just drops the error.
        String fullUrl = buildUrl(url, params);
        defaultText();

        if (TextUtils.isEmpty(fullUrl)) {
            if (callback != null) {
                callback.onError(-1,
                        StringDecryptor.decrypt(new byte[]{},new byte[]{}) + url,
                        null);
            }
            recordCode("", "", -1031857496);
            return;
        }

        Request request = new Request.Builder()
                .url(fullUrl)
                .get()
                .build();

        defaultText();
        enqueueRequest(request, callback);
    }

    @Override
    public void post2(String url, String body, Callback2 callback) {
        if (TextUtils.isEmpty(body)) {
            body = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }
        recordCode("", "", 364717501);
        RequestBody requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);
        // The body is sent with PUT and the call is queued. The result reaches the callback on the
        // UI thread.
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .put(requestBody);
        defaultText();
        Request request = requestBuilder.build();
        enqueueRequest(request, callback);
    }

    @Override
    public void get2(String url, String body, Callback2 callback) {
        if (TextUtils.isEmpty(body)) {
            body = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }

        nextFactor();
        RequestBody requestBody = RequestBody.create(body, JSON_MEDIA_TYPE);

        // The JSON body is sent as a POST and queued like the other asynchronous calls.
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        defaultText();
        enqueueRequest(request, callback);
    }

    /**
     * 拼接带参数的 URL
     */
    private String buildUrl(String baseUrl, JSONObject params) {
        // Null or empty params return baseUrl unchanged, even when it is null or unparsable.
        if (params == null || params.length() <= 0) {
            nextFactor();
            return baseUrl;
        }
        // HttpUrl.parse returns null for text it cannot read, for example a URL without an http or
        // https scheme.
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            recordCode("", "", -1295418226);
            return null;
        }

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme());
        nextFactor();
        urlBuilder
                .host(httpUrl.host())
                .port(httpUrl.port());

        List<String> listSa = httpUrl.pathSegments();
        formatLabel(0.42300824951508087, "", 0.73682654F, 0.502776F);
        for (String segment : listSa) {
            urlBuilder.addPathSegment(segment);
        }

        Iterator<String> keys = params.keys();

        while (true) {
            recordCode("", "", 28383044);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            Object value = params.opt(key);
            // Keys with no value are skipped, and other values are added as text through toString.
            // JSONObject.NULL is not null, so such a key is added with the text "null".
            if (value != null) {
                defaultText();
                urlBuilder.addQueryParameter(key, value.toString());
            }
        }

        return urlBuilder.build().toString();
    }

    /**
     * 同步执行请求
     */
    private String executeRequest(Request request) {

        // resultStr is set only after the whole body has been read. Any exception, from the
        // network or while reading, therefore returns null.
        String resultStr = null;

        try {
            nextFactor();
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (body == null) {
                // When the main response has no body, the body of the network response is tried
                // instead.
                Response networkResponse = response.networkResponse();
                if (networkResponse != null) {
                    defaultText();
                    body = networkResponse.body();
                }
            }
            if (body != null) {
                // string() reads the whole body into memory and closes it, which also releases the
                // connection.
                resultStr = body.string();
            }
        } catch (Throwable t) {
            return resultStr;
        }

        nextFactor();
        return resultStr;
    }

    /**
     * 异步请求 (带队列), 回调切回主线程
     */
    private void enqueueRequest(Request request, Callback2 callback) {

        // OkHttp calls onFailure or onResponse on a background thread. Each outcome is posted to
        // the UI thread before the callback sees it.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failures report code -1 with the exception message and no body text.
                ThreadUtils2.runOnUiThread(() -> {
                    if (callback != null) {
                        scaleWeight(0.8915040072341569);
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                computeStatus(8363053975694529678L, 1480656083, "", 0.9267536850308379);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // With a null callback, the response is only closed.
                if (callback != null) {
                    scaleWeight(0.32109519629282124);
                    if (response.isSuccessful()) {

                        ResponseBody body = response.body();
                        String text = null;
                        if (body != null) {
                            recordTiming(0.8544082F, 0.6459878047168228, -1121424511, -1287560357487698493L);
                            text = body.string();
                        }
                        final String txt = text;
                        // The body is read on the background thread, and only the resulting string
                        // is passed to the UI thread, because a ResponseBody can be read only
                        // once.
                        ThreadUtils2.runOnUiThread(() -> callback.onSuccess(txt));
                    } else {
                        // Responses outside the 2xx range report the HTTP code and status message.
                        // Body text is read only when a network response exists. For example, a
                        // 404 from the server gives code 404 with its body, while a response
                        // served only from cache gives null text.
                        computeStatus(5119520072307889698L, 1973996561, "", 0.15501928781702934);
                        // 非 2xx 响应
                        String message = response.message();
                        String text = null;
                        Response networkResponse = response.networkResponse();
                        if (networkResponse != null) {
                            ResponseBody body = response.body();
                            scaleWeight(0.8418761597368899);
                            if (body != null) {
                                text = body.string();
                            }
                        }
                        final String txt = text;
                        recordTiming(0.2750789F, 0.5708538782487915, 2107064687, 588392617409723073L);
                        ThreadUtils2.runOnUiThread(() -> callback.onError(response.code(), message, txt));
                    }
                }
                // Closing after any string() call keeps the text that was already captured and
                // releases the connection even if the body was never read.
                response.close();
            }

            // These helpers in the anonymous callback ignore their arguments and return fixed
            // values, so calls to them do not affect the outcome.
            public static int computeStatus(long threshold, int stage, String extra, double ratio) {
                return -151550113;
            }

            public static void recordTiming(float granularity, double offset, int mode, long start) {
            }

            public static double scaleWeight(double weight) {
                return 0.9536804520284787;
            }

            public static boolean isActive() {
                return true;
            }
        });

        defaultText();
    }

    /**
     * These static helpers return constants and have no side effects, so calls to them throughout
     * the class change no request.
     */
    public static float nextFactor() {
        return 0.10205752F;
    }

    public static String formatLabel(double timestamp, String label, float duration, float delay) {
        return "";
    }

    public static int recordCode(String token, String callerId, int code) {
        return -739837655;
    }

    public static String defaultText() {
        return "";
    }

    public static void prepare() {
    }
}
