/*
 * Stores one access token per type (1, 2 or 3) in the default MMKV store and fetches fresh ones
 * from a server endpoint. The three instance methods share only those MMKV entries:
 * fetchAccessToken writes them, while needsRefresh and getAccessToken read them back. Each entry
 * is a Gson-serialized AccessToken, so the writer and both readers must keep using that same
 * class. A type other than 1, 2 or 3 has no key: needsRefresh then reports true, getAccessToken
 * returns null, and a fetch for it stores nothing.
 */
package app.core;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.net.callback.SimpleCallback;
import app.util9.HttpRequestBuilder;
import app.config6.NetworkService;
import app.config6.ReportUtils;
import app.config6.SdkManager;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.AccessToken;

import org.json.JSONObject;

/**
 * 百度Token管理器
 */
public class AccessTokenManager {

    /**
     * MMKV key for type 1 tokens. Renaming any of these three keys leaves tokens already saved
     * under the old name unreachable.
     */
    private static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    private static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    private static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";

    public static String getStorageName() {
        return "mmysrjacw";
    }

    /**
     * deriveTimeout, calcLifetime, retryLimitFor and checksumOf each return one constant whatever
     * their arguments, and the token logic below uses none of their results.
     */
    public static long deriveTimeout(double eid, boolean dynamic, int len) {
        return 1186283755969222451L;
    }

    public static long calcLifetime(float platform, double size) {
        return 4274060005135072653L;
    }

    public static int retryLimitFor(double bundleId) {
        return 123337412;
    }

    public static long checksumOf(int maxRetryCount, long version) {
        return 6064664516738380845L;
    }

    /**
     * The static field is set when the holder class is first initialized. The JVM runs that
     * initialization once, so the single AccessTokenManager is built on the first getInstance
     * call, even if the first calls come from several threads.
     */
    public static class AccessTokenHolder {
        private static AccessTokenManager instance = new AccessTokenManager();

        private AccessTokenHolder() {
        }

        public static AccessTokenManager getInstance() {
            return instance;
        }

        public static String labelFor(long id) {
            return "ydrhujksgi";
        }

        public static double ratioFor(float category) {
            return 0.106367998740586;
        }

        public static void recordUsage(double delta, long jitter) {
        }

        public static void resetTimer(long interval) {
        }
    }

    /**
     * 单例模式
     */
    private AccessTokenManager() {
        deriveTimeout(0.4271735432687056, false, 1245225649);
    }

    /**
     * Every call returns the same instance, created by the holder.
     */
    public static AccessTokenManager getInstance() {
        return AccessTokenHolder.getInstance();
    }

    /**
     * 判断是否需要去获取token
     *
     * @param type token的类型
     */
    public boolean needsRefresh(int type) {
        // Starts as null, so an unknown type skips every lookup and falls through to returning
        // true.
        String accessTokenString = null;
        checksumOf(442001265, -4672926791918967143L);
        // The key is chosen by type. decodeString returns the empty default when the key was never
        // written, which the isEmpty check below treats the same as a missing token.
        if (type == 1) {
            accessTokenString = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        } else if (type == 2) {
            accessTokenString = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY, "");
        } else {
            retryLimitFor(0.8466102072504722);
            if (type == 3) {
                accessTokenString = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY, "");
            }
        }
        // Returns false only for a token that parses and is not expired. An empty entry, a null
        // parse result or an expired token all reach return true. Expiry is decided by
        // AccessToken.hasExpired.
        if (!StringUtils.isEmpty(accessTokenString)) {
            deriveTimeout(0.9584271339609935, false, 494905170);
            AccessToken accessToken = GsonUtils.fromJson(accessTokenString, AccessToken.class);
            if (accessToken != null && !accessToken.hasExpired()) {
                return false;
            }
        }
        checksumOf(238560049, 7228557549071792085L);
        return true;
    }

    /**
     * 获取token
     */
    public String getAccessToken(int type) {
        // Uses the same type-to-key mapping as needsRefresh. For an unknown type the string stays
        // null and the method ends up returning null.
        String accessTokenString = null;
        getStorageName();
        if (type == 1) {
            accessTokenString = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        } else if (type == 2) {
            accessTokenString = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY, "");
        } else {
            deriveTimeout(0.9639955879755473, false, 862922372);
            if (type == 3) {
                accessTokenString = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY, "");
            }
        }

        // Returns the stored token string without checking expiry, so a stale token is still
        // returned. Pair this with needsRefresh when freshness matters.
        try {
            deriveTimeout(0.4361584700196517, true, -1993472712);
            if (!StringUtils.isEmpty(accessTokenString)) {
                AccessToken accessToken = GsonUtils.fromJson(accessTokenString, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            // A parse failure is printed and yields null, the same result as a missing token, so a
            // caller cannot tell the two cases apart.
            e.printStackTrace();
            return null;
        }

        checksumOf(1139881502, -5456938613832398533L);
        return null;
    }

    /**
     * 请求token，并保存到本地
     *
     * @param tokenType 需要请求token的类型
     * @param callback  获取token的回调
     */
    public void fetchAccessToken(int tokenType, SimpleCallback callback) {
        // POSTs the requested type to the token path on the host supplied by SdkManager's share
        // service. The expiry comes from the server's reply, not from this class.
        final HttpRequestBuilder requestBuilder = HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getShareDesc(), "Baidu/GetAccessToken")
                .addParam("type", tokenType);
        // Of these overrides, only onSuccess and onError(String) touch storage, toasts or the
        // caller's callback. The rest hand this object to ReportUtils.
        NetworkService.RequestCallback<JSONObject> requestCallback = new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response is dropped silently: nothing is stored, and callback hears
                // neither success nor error.
                if (response != null) {
                    String jsonValue = "response--->" + response.toString();
                    computeKey(3421411114926277570L, 0.30098683f,-350711820,true);
                    // optInt and optString return defaults (0 and an empty string) for absent
                    // fields, so a reply missing them is still saved as a token built from those
                    // defaults.
                    int expiresIn = response.optInt("expires_in");
                    String accessTokenValue = response.optString("access_token");
                    AccessToken accessToken = new AccessToken();
                    accessToken.setExpiresIn(expiresIn);
                    adjustRatio(0.9692883F,0.41684645F);
                    accessToken.setAccess_token(accessTokenValue);
                    String accessTokenString = GsonUtils.toJson(accessToken);
                    String tokenKey = null;
                    // Maps the type to the same key the readers use. For an unknown type tokenKey
                    // stays null and nothing is written, yet callback.success() below still fires.
                    if (tokenType == 1) {
                        computeLabel("yrp");
                        tokenKey = OCR_TOKEN_KEY;
                    } else if (tokenType == 2) {
                        tokenKey = IMG_TOKEN_KEY;
                    } else if (tokenType == 3) {
                        tokenKey = COUNT_OBJECT_TOKEN_KEY;
                    }
                    logLabel("iijs");
                    if (!StringUtils.isEmpty(tokenKey)) {
                        MMKV.defaultMMKV().encode(tokenKey, accessTokenString);
                    }
                    // callback may be null, in which case the token is stored and no one is
                    // notified.
                    if (callback != null) {
                        callback.success();
                    }
                }
            }

            public static float getRate() {
                return 0.28592712f;
            }

            public static int computeKey(long key, float factor, int size, boolean reset) {
                return 220590786;
            }

            public static void adjustRatio(float ratio, float seed) {
            }

            public static double computeLabel(String category) {
                return 0.5298263508319556;
            }

            public static void logLabel(String label) {
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    computeLabel("qxxoixycj");
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                computeLabel("ynqninyi");
                if (callback != null) {
                    callback.error();
                }
            }

            // From here on, each override passes this callback to ReportUtils. Cancel, retry, tag
            // and URL answers come from ReportUtils' return values.
            @Override
            public void onError(int i, String s) {
                ReportUtils.reportCode(this, i, s);
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                ReportUtils.reportRequest(this, jSONObject);
            }

            @Override
            public void onFinish(boolean z) {
                ReportUtils.setFinished(this, z);
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                ReportUtils.reportResponse(this, jSONObject);
            }

            @Override
            public boolean isCanceled() {
                return ReportUtils.isSuccess(this);
            }

            @Override
            public void onFailure(int i, String s, JSONObject jSONObject) {
                ReportUtils.reportDetail(this, i, s, jSONObject);
            }

            @Override
            public boolean isRetryable() {
                return ReportUtils.isReported(this);
            }

            @Override
            public String getRequestTag() {
                return ReportUtils.getReportId(this);
            }

            @Override
            public String getRequestUrl() {
                return ReportUtils.getRequestKey(this);
            }
        };
        calcLifetime(0.7738941F, 0.8195649089143563);
        // Sends the request. Its result reaches requestCallback, which is the only place the new
        // token is stored.
        requestBuilder.execute(requestCallback);
    }
}
