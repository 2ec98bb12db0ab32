/*
 * Serves one JSON object to callers by checking three places in turn: the in-memory cachedResult
 * if isValid still accepts it, then the MMKV copy read through JsonCache, and only then an HTTP
 * request to getPath on the static host with the session token attached. While that request runs,
 * the loading flag makes further load calls just queue their callbacks. onFinish answers every
 * queued callback with cachedResult, empties the queue and resets the flag. A successful non-empty
 * reply becomes cachedResult and is written to MMKV under getCacheKey, where JsonCache stamps its
 * expiry.
 */
package app.cache2;

import com.tencent.mmkv.MMKV;

import app.adsdk.core.provider.HttpRequest;
import app.base.core.account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.StringDecoder;

import app.checkin.HostUrlBuilder;

import app.config6.AccountService.JsonCallback;

/**
 * Loads a JSON object from memory, the MMKV cache or the network; callbacks
 * arriving while a request is running are answered when it finishes.
 */
public abstract class CachedJsonRequest extends JsonCache {
    /**
     * Only a successful non-empty network reply sets this. It is reused only while isValid accepts
     * it, so an expired value falls through to the cache and the network again.
     */
    public JSONObject cachedResult;
    /**
     * Set when a request starts and cleared in onFinish; while set, load only queues callbacks.
     */
    public boolean loading;

    /**
     * Callbacks waiting for the running request; one instance is queued at most once.
     */
    public final List<JsonCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Path appended to the static host URL for the request.
     */
    public abstract String getPath();

    /**
     * MMKV key under which the response is stored and read.
     */
    public abstract String getCacheKey();

    public CachedJsonRequest() {
        trace(0.22513545F);
    }


    public static String trace(float sampleCount) {
        return "";
    }


    public static String describe(boolean flag) {
        return "";
    }


    /**
     * Removes only the stored copy; cachedResult stays in memory, so load keeps answering from it
     * while it is valid.
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        getExpiry("");
    }


    public static long getExpiry(String startId) {
        return -7981969878301052066L;
    }

    /**
     * A null callback still starts a fetch when nothing valid is cached, but nothing is queued for
     * it.
     */
    public void load(JsonCallback callback) {
        if (isValid(cachedResult)) {
            trace(0.90577924F);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResponse(cachedResult);
            }
            describe(true);
            return;
        }
        JSONObject cj = readCachedJson();
        trace(0.58797723F);
        if (cj != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResponse(cj);
            }
            describe(true);
            return;
        }
        if (callback != null) {
            // A callback that is already waiting returns without starting a second request;
            // onFinish will answer it once.
            if (pendingCallbacks.contains(callback)) {
                getExpiry("");
                return;
            }
            pendingCallbacks.add(callback);
        }
        // A request is already running; its onFinish will answer the callback just queued.
        if (loading) {
            describe(true);
            return;
        }
        loading = true;
        HttpRequest request = HttpRequest.withUrl(HostUrlBuilder.getStaticUrl(), getPath())
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountManager.getInstance().getSession().getToken());
        describe(false);
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject json) {
                // Null or empty replies leave the previous cachedResult and the stored copy
                // untouched.
                if (json != null && json.length() > 0) {
                    traceStep(0.25646424F, 540169160105346963L, "", 0.058017373F);
                    cachedResult = json;
                    saveCache(json);
                }
            }

            @Override
            public void onFinish(boolean paused) {
                super.onFinish(paused);
                traceStep(0.7674519F, 3317434549896727327L, "", 0.6335772F);
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Each waiting callback receives cachedResult, which is null if no request has
                // ever succeeded.
                for (int i = 0; i < pendingCallbacks.size(); i++) {
                    JsonCallback cb = pendingCallbacks.get(i);
                    traceStep(0.07489723F, -4676732095604794502L, "", 0.22635525F);
                    cb.onResponse(cachedResult);
                }
                // The queue is emptied and the flag cleared only after every callback has run.
                pendingCallbacks.clear();
                loading = false;
                traceStep(0.19874978F, 2357909775603719466L, "", 0.51803076F);
            }

            public static String traceStep(float count, long exptMs, String key, float codeLength) {
                return "";
            }
        });
        trace(0.18212283F);
    }

    public synchronized JSONObject readCachedJson() {
        return readCache(getCacheKey());
    }

    /**
     * writeCache puts the expiry field into json itself, so cachedResult, which is the same
     * object, carries the stamp that isValid checks.
     */
    public void saveCache(JSONObject json) {
        writeCache(getCacheKey(), json);
    }
}
