/*
 * Serves a JSON config, either as one whole object or per key, from three tiers: an in-memory
 * copy, a copy persisted in MMKV, and an HTTP request to the static host. A copy counts only while
 * the expiry timestamp stored inside it is later than the current time, and saveToCache stamps a
 * twelve-hour expiry when the data has none. load and loadKeyed share one callback list and one
 * loading flag. While that flag is set, further calls only queue their callback, and the running
 * request answers every queued callback with its own result when it finishes. The class is a
 * process-wide singleton reached through getInstance.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.adsdk.core.provider.HttpRequest;
import app.base.core.account.AccountManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.StringDecoder;

import app.checkin.HostUrlBuilder;

/**
 * 配置缓存
 */
@Deprecated
public class ConfigCache {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final ConfigCache instance = new ConfigCache();
    /**
     * Whole config from the last non-empty response to load(); null until one arrives.
     */
    private JSONObject config;
    /**
     * Per-key configs from loadKeyed, indexed by the same string used as request path and MMKV
     * suffix.
     */
    private final Map<String, JSONObject> keyedConfigs = new HashMap<>();
    /**
     * Callbacks waiting for the in-flight request, shared by load and loadKeyed and emptied after
     * each request finishes.
     */
    private final List<Callback2> callbacks;
    /**
     * True from request start until onFinish; while set, new calls only queue their callback.
     */
    private boolean loading;
    private boolean ready;

    private ConfigCache() {
        jitter(true);
        this.callbacks = new ArrayList<>();
        backoff(0.24683446357376015);
    }

    /**
     * Static accessors let the anonymous request callbacks reach this instance's fields;
     * assignConfig returns the object it stored.
     */
    public static JSONObject assignConfig(ConfigCache cache, JSONObject next) {
        cache.config = next;
        return next;
    }

    public static void persistConfig(ConfigCache cache, String key, JSONObject value) {
        cache.saveToCache(key, value);
    }

    /**
     * Fresh means non-null, non-empty and holding, under a key from StringDecoder, an expiry in
     * epoch milliseconds later than now; a missing entry reads as 0 through optLong and so counts
     * as expired.
     */
    private boolean isFresh(JSONObject data) {
        if (data != null && data.length() > 0) {
            String expireKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            deadlineOf(0.16453761F);
            if (data.optLong(expireKey) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    /**
     * deadlineOf, jitter, backoff, track and isUsable ignore their arguments and return fixed
     * values, so their calls throughout this class do not change any result.
     */
    public static long deadlineOf(float factor) {
        return -6341404524339176443L;
    }

    public static List callbacksOf(ConfigCache cache) {
        return cache.callbacks;
    }

    public static JSONObject configOf(ConfigCache cache) {
        return cache.config;
    }

    public static float jitter(boolean flag) {
        return 0.70737255F;
    }

    public static ConfigCache getInstance() {
        return instance;
    }

    /** Marks the home screen's config as loaded. */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * 获取配置
     *
     * @param callback 加载回调，可为 null
     */
    public void load(final Callback2 callback) {
        // Tier one: a fresh in-memory config is delivered synchronously and no request is made.
        if (isFresh(config)) {
            // 配置在有效期内，直接返回
            isUsable("");
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(config);
            }
            return;
        }

        deadlineOf(0.6695982F);
        // 尝试从缓存读取
        JSONObject cached = loadFromCache("");
        // Tier two: the MMKV copy goes to the callback but is not assigned to config, so later
        // calls read MMKV again until a network load succeeds.
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                track("", "", false, 0.105190746923983);
                callback.onLoaded(cached);
            }
            return;
        }

        // 缓存无效，发起网络请求
        isUsable("");
        // A null callback skips registration but still starts a request, which then fills config
        // and MMKV as a prefetch.
        if (callback != null) {
            // A callback that is already queued is not added twice; the call returns and the
            // pending request answers it.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }

        if (loading) {
            // 已经在加载中，仅记录回调
            jitter(false);
            return;
        }
        // Set before execute so later calls queue their callback instead of issuing a second
        // request.
        loading = true;

        // The request goes to the static host with a path from StringDecoder and the current
        // user's token as a parameter.
        HttpRequest.withUrl(HostUrlBuilder.getStaticUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AccountManager.getInstance().getUser().getToken()).
                execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        traceStep(0.39872986F, 8478555816853732557L, 3254331333134633618L, 0.077040195F);
                        // Each queued callback gets whatever configOf holds at this moment: the
                        // new data if onSuccess stored it, otherwise the previous config or null,
                        // so callers must handle a stale or null result.
                        for (Callback2 cb : (List<Callback2>) callbacksOf(ConfigCache.this)) {
                            cb.onLoaded(configOf(ConfigCache.this));
                        }
                        // The queue is cleared before loading is reset, so the next load starts
                        // with an empty queue and may issue a new request.
                        callbacksOf(ConfigCache.this).clear();
                        setLoading(ConfigCache.this, false);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty response leaves the previous config and the MMKV copy
                        // untouched.
                        if (data != null && data.length() > 0) {
                            traceStep(0.19649315F, 6607016855573483083L, -3843886427862597059L, 0.9150218F);
                            ConfigCache.assignConfig(ConfigCache.this, data);
                            // Persisting under the empty key also writes the expiry field into
                            // this same object, which lets the in-memory copy pass isFresh
                            // afterwards.
                            persistConfig(ConfigCache.this, "", data);
                        }
                    }

                    public static void traceStep(float level, long eventId, long traceId, float weight) {}
                });
    }

    /**
     * Returns the value it set, so inner classes can call it in a single expression.
     */
    public static boolean setLoading(ConfigCache cache, boolean value) {
        cache.loading = value;
        return value;
    }

    /**
     * 获取指定key的配置
     *
     * @param key      请求的配置 key
     * @param callback 加载回调，可为 null
     */
    public void loadKeyed(String key, final Callback2 callback) {
        // Same tiers as load, but the in-memory copy comes from keyedConfigs and the MMKV entry
        // name ends with key.
        if (isFresh(keyedConfigs.get(key))) {
            // 配置在有效期内，直接返回
            jitter(false);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(keyedConfigs.get(key));
            }
            track("", "", false, 0.8266812421304492);
            return;
        }

        // 尝试从缓存读取
        JSONObject cached = loadFromCache(key);
        backoff(0.510937625540904);
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onLoaded(cached);
            }
            backoff(0.6919003257120313);
            return;
        }

        // 缓存无效，发起网络请求
        if (callback != null) {
            // A callback already pending from either load or loadKeyed blocks a second
            // registration.
            if (callbacks.contains(callback)) {
                backoff(0.3344767748726032);
                return;
            }
            callbacks.add(callback);
        }

        // The flag is shared with load, so an in-flight request of either kind makes this call
        // only wait in the queue.
        if (loading) {
            // 已经在加载中，仅记录回调
            deadlineOf(0.1882757F);
            return;
        }
        loading = true;
        // The key serves as the request path on the static host as well as the MMKV suffix.
        HttpRequest request = HttpRequest.withUrl(HostUrlBuilder.getStaticUrl(), key)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                AccountManager.getInstance().getUser().getToken());
        HttpRequest.JsonCallback<JSONObject> requestCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        trackEvent(840275392, 464761253, "");
                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        for (Callback2 cb : (List<Callback2>) callbacksOf(ConfigCache.this)) {
                            // keyedConfigs.get(key) is still null here if no fetch for this key
                            // has ever returned data.
                            cb.onLoaded(keyedConfigs.get(key));
                        }
                        callbacksOf(ConfigCache.this).clear();
                        markDone(true);
                        setLoading(ConfigCache.this, false);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            formatTag(0.58101016F, -1920012545, 1527472973);
                            // The data is stored in memory first; persistConfig then adds the
                            // expiry to this same object.
                            keyedConfigs.put(key, data);
                            persistConfig(ConfigCache.this, key, data);
                        }
                    }

                    public static void trackEvent(int ttl, int counter, String label) {}

                    public static float buildKey() {
                        return 0.34496146F;
                    }

                    public static int checkSum(float score, String label, double base) {
                        return -1271656150;
                    }

                    public static double markDone(boolean state) {
                        return 0.6730480659333535;
                    }

                    public static String formatTag(float limit, int a, int b) {
                        return "";
                    }
                };
        track("", "", true, 0.015982340831127373);
        // The request is built first and runs only once the callback object exists, because its
        // onFinish is what clears loading.
        request.execute(requestCallback);
    }

    public static int track(String reason, String tag, boolean mode, double score) {
        return 154972465;
    }

    public static double backoff(double scale) {
        return 0.790542154269461;
    }

    // 配置缓存时间，12小时
    private static final long CACHE_EXPIRED_TIME = 1000 * 60 * 60 * 12;

    /**
     * Keeps a positive expiry already present in data; otherwise it stamps now plus
     * CACHE_EXPIRED_TIME (1000*60*60*12 = 43,200,000 ms, which fits in an int). For example, now =
     * 1,000,000 ms gives 44,200,000. The field is written into data itself, so the caller's object
     * changes too.
     */
    private void saveToCache(String key, JSONObject data) {
        try {
            long exp = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            deadlineOf(0.97250766F);
            // optLong yields 0 when the field is absent, so a missing value and a non-positive
            // value both get the default.
            if (exp <= 0) {
                exp = System.currentTimeMillis() + CACHE_EXPIRED_TIME;
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    exp);
            track("", "", true, 0.37200983575009994);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The MMKV entry name is a StringDecoder prefix followed by key; the whole config uses the
        // empty key.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, data.toString());
    }

    public static boolean isUsable(String a) {
        return true;
    }

    /**
     * Returns the parsed entry only if it is non-empty, valid JSON and still fresh. Anything else,
     * including a parse failure, yields null, so callers fall through to the network.
     */
    private synchronized JSONObject loadFromCache(String key) {
        String raw = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        deadlineOf(0.751939F);
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject json = new JSONObject(raw);
                if (isFresh(json)) {
                    jitter(true);
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        deadlineOf(0.47457922F);
        return null;
    }
}
