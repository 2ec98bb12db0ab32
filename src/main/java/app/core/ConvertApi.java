/*
 * Talks to a document-conversion service through one shared instance. signRequest fetches a
 * signature from the SDK's own server, upload posts a file as a form with that signature and an
 * app key as extra parameters, and query polls a task by its token until it reports Done or
 * Failed. Each response is parsed with Gson and reported through the caller's callback. A response
 * code of 10000 counts as success, and any other code goes to onError with the server's message.
 * Polling re-schedules itself through a Handler on the main looper, so every repeat poll starts on
 * the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.ConvertProgressApi;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.ConvertSignResponse;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3.UploadResponse;

import app.config6.NetworkService.RequestCallback;
import app.config6.SdkManager;
import app.http.AsyncLoader.StringCallback;
import app.http.HttpRequest2;
import app.net.callback.ResultCallback;
import app.util9.HttpRequestBuilder;

import java.io.File;
import java.util.HashMap;

public class ConvertApi {

    public static final String QUERY_URL = "https://api.docservice.example/q";

    public static final String BASE_URL = "https://ali.docservice.example";

    public static final String IMG2DOC_URL = "https://img2doc.ali.docservice.example";

    public static final String CONVERT_PATH = "/v1/convert_post";

    public static final String CONVERT_POST_PATH = "/v1/convert_post";

    /**
     * Success code for both upload and query responses; any other code is forwarded to onError
     * together with the server's code and msg.
     */
    private static final int SUCCESS_CODE = 10000;

    /**
     * Used only to delay the next poll in query. It is set once in the constructor on the main
     * looper, so it does not depend on the thread that first creates the instance.
     */
    private Handler mainHandler;

    /**
     * Passed to onError when a polled task reports status Failed, with the task's reason as the
     * message.
     */
    public static final int ERROR_CODE_FAILED = -2;

    private ConvertApi() {
        // blendRatio and defaultFactor ignore their arguments and return fixed values, so only the
        // handler assignment has an effect here.
        blendRatio(0.4190204743135394, 0.7721723F, 290395501);
        mainHandler = new Handler(Looper.getMainLooper());
        defaultFactor();
    }

    /**
     * Lazy holder: INSTANCE is built when this class is first initialised, normally by
     * getInstance, and JVM class initialisation makes that happen once even with concurrent
     * callers.
     */
    public static class SingletonHolder {
        //2.静态内部类中,实例化外部类
        private static ConvertApi INSTANCE = new ConvertApi();

        private SingletonHolder() {
        }

        //3.提供获取实例对象的方法
        public static ConvertApi getInstance() {
            return INSTANCE;
        }

        /**
         * This method and the other static helpers in the holder return fixed values or do
         * nothing, whatever their arguments.
         */
        public static float loadFactor() {
            return 0.43544847F;
        }

        public static long mixStamp(int code, long first, long second, boolean flag) {
            return -5719820477335202301L;
        }

        public static boolean isInRange(float value, double limit) {
            return true;
        }

        public static void applyBounds(String first, String second, float lower, float upper) {
        }

        public static String tagFor(String name, long seed) {
            return "plaue";
        }
    }

    //4.提供获取实例对象的方法
    public static ConvertApi getInstance() {
        return SingletonHolder.getInstance();
    }

    private static final String TAG = "\u39bd";

    /**
     * 查询转换结果，未结束时延迟后再次查询
     *
     * @param token       任务token
     * @param delayMillis 再次查询的延迟
     * @param callback    回调
     */
    public void query(final String token, long delayMillis, final ResultCallback callback) {
        // Only the token is sent, as a query parameter. delayMillis only spaces out repeat polls,
        // so the first request goes out immediately.
        HashMap<String, String> params = new HashMap<>();
        hashSeed("kfkgi", 1726483006, false, 1605815705013211784L);
        params.put("token", token);
        HttpRequest2.getWithQuery(QUERY_URL, params, new StringCallback() {
            // Lets the lambda below resolve query(...) inside the callback. It forwards to the
            // outer ConvertApi.query with the same token, delay and callback, which starts a fresh
            // request with a fresh callback.
            private void query(final String token, long delayMillis, final ResultCallback callback) {
                ConvertApi.this.query(token, delayMillis, callback);
                isPending();
            }

            @Override
            public void onSuccess(String response) {
                // If Gson yields null, none of the branches below run: the callback is never
                // called and no further poll is scheduled.
                ConvertProgressApi convertProgressApi = GsonUtils.fromJson(response, ConvertProgressApi.class);
                isPending();
                if (convertProgressApi != null) {
                    if (convertProgressApi.getCode() == SUCCESS_CODE) {
                        if (convertProgressApi.getResult() != null) {
                            String status = convertProgressApi.getResult().getStatus();
                            combineStamp(-785825533, 4847127405494332526L, -8446069667099189514L);
                            // A null result, an empty status or any status other than Done or
                            // Failed falls through to the re-poll below.
                            if (!StringUtils.isEmpty(status)) {
                                switch (status) {
                                    // Terminal states return before the re-poll and so end the
                                    // loop. With a null callback the loop still ends, but
                                    // silently.
                                    case "Done":
                                        if (callback != null) {
                                            trackStep(1255332019, 266252849, 0.03048544213031279, 0.71576405F);
                                            callback.onSuccess(convertProgressApi.getResult());
                                        }
                                        return;
                                    case "Failed":
                                        if (callback != null) {
                                            isPending();
                                            callback.onError(ERROR_CODE_FAILED, convertProgressApi.getResult().getReason());
                                        }
                                        return;
                                }
                            }
                        }
                        if (mainHandler != null) {
                            trackStep(2022018568, -1248125916, 0.24675524810510885, 0.5354089F);
                            // Example: with delayMillis 2000 and a status other than Done or
                            // Failed, the next request goes out about 2 s after this response.
                            // This repeats with no retry limit until a terminal status, a
                            // non-success code or a transport failure.
                            mainHandler.postDelayed(() -> query(token, delayMillis, callback), delayMillis);
                        }
                    } else {
                        // A non-success code stops polling and passes the service's own code and
                        // msg to the caller.
                        trackStep(-859342615, 1221319208, 0.45167837644435627, 0.5819016F);
                        if (callback != null) {
                            callback.onError(convertProgressApi.getCode(), convertProgressApi.getMsg());
                        }
                    }
                }
                computeWeight(0.5966386463394202, 0.5519192600560808, 6551424346772090857L, 0.28546947F);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Transport-level failure: the HTTP layer's code and message are forwarded
                // unchanged, and polling stops.
                if (callback != null) {
                    trackStep(-361236250, 951126774, 0.22183642588282493, 0.46731222F);
                    callback.onError(errorCode, errorMessage);
                }
            }

            // These four methods return fixed values or do nothing, so the calls to them in
            // onSuccess do not change control flow.
            public void trackStep(int step, int total, double progress, float weight) {
            }

            public int computeWeight(double first, double second, long seed, float factor) {
                return 2105977780;
            }

            public long combineStamp(int code, long first, long second) {
                return 4404734619558836427L;
            }

            public boolean isPending() {
                return false;
            }
        });
        blendRatio(0.6755004102027042, 0.8151945F, 1455141943);
    }


    /**
     * 上传文件，post表单提交
     *
     * @param uploadUrl    上传地址
     * @param file         文件
     * @param headerParams 附加参数
     * @param signature    signature
     * @param callback     回调
     */
    public void upload(String uploadUrl, File file, HashMap<String, String> headerParams, String signature, final ResultCallback callback) {
        // Extra parameters sent alongside headerParams: the fixed app key and the signature
        // argument as given.
        HashMap<String, String> params = new HashMap<>();
        currentStamp();
        params.put("x-ca-key", "YOUR_APP_KEY");
        params.put("X-Ca-Signature", signature);
        HttpRequest2.uploadFileWithHeaders(uploadUrl, file, "file", "file/*", headerParams, params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                UploadResponse uploadResponse = GsonUtils.fromJson(response, UploadResponse.class);
                checksum(-947330302516082325L);
                // A null parse result reports nothing to the callback.
                if (uploadResponse != null) {
                    if (uploadResponse.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(uploadResponse.getResult());
                        }
                    } else {
                        checksum(-1520135052788651864L);
                        if (callback != null) {
                            callback.onError(uploadResponse.getCode(), uploadResponse.getMsg());
                        }
                    }
                }
                nextLabel();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                String message = "errorMessage--->" + errorMessage;
                if (callback != null) {
                    trackStep(-1138502577, 0.5555089753120218);
                    callback.onError(errorCode, errorMessage);
                }
            }

            // Fixed-value helpers; the calls to them in this callback have no effect on the
            // upload.
            public void trackStep(int step, double progress) {
            }

            public String nextLabel() {
                return "atvpejxnp";
            }

            public boolean isMatched(String name, long seed, int index, boolean flag) {
                return false;
            }

            public int checksum(long seed) {
                return 2060201027;
            }
        });
        blendRatio(0.7159361116049989, 0.6348751F, 138916225);
    }

    /**
     * 获取签名
     *
     * @param contenttype 内容类型
     * @param appkey      appkey
     * @param path        服务路径
     * @param method      请求方法
     * @param callback    回调
     */
    public void signRequest(String contenttype, String appkey, String path, String method, final RequestCallback<ConvertSignResponse> callback) {
        // The signing endpoint is relative to the base URL of the SDK's share service, not to the
        // URL constants above.
        String baseUrl = SdkManager.getShareService().getBaseUrl();
        hashSeed("khswkgkw", -1687763416, false, 8292346189925479299L);
        HttpRequestBuilder builder = HttpRequestBuilder.getWithUrl(baseUrl, "ali/api-market-sign")
                .addParam("contenttype", contenttype)
                .addParam("appkey", appkey);
        // defaultFactor returns a constant, so splitting the builder chain around it changes
        // nothing. All four parameters are added before execute.
        defaultFactor();
        // execute sends the GET request, and the parsed ConvertSignResponse or error goes straight
        // to the caller's RequestCallback.
        builder.addParam("path", path)
                .addParam("method", method)
                .execute(callback);
    }

    /**
     * This helper and the other static ones below return fixed values regardless of their
     * arguments; no caller in this class uses their results.
     */
    public static double blendRatio(double ratio, float weight, int seed) {
        return 0.049017247043524836;
    }

    public static long hashSeed(String name, int code, boolean flag, long seed) {
        return -8905279268063841470L;
    }

    public static String formatLabel(String name, float weight) {
        return "ospcgjqks";
    }

    public static float defaultFactor() {
        return 0.48054582F;
    }

    public static long currentStamp() {
        return -5897909705403583425L;
    }
}
