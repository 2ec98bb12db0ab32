/*
 * request answers from memory first, then from the MMKV copy, and asks the server only when
 * neither has a config. A hit calls back at once on the calling thread. A successful fetch is kept
 * in both places, while a failure passes null to the callback and caches nothing.
 */
package app.remote;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.Callback2;

/**
 * The function config (home ads, newcomer gift, scan function switches) from the app server,
 * kept in memory and in MMKV under getCacheKey until cleared.
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    /**
     * Public and mutable; setting it to null makes the next request read MMKV again rather than
     * the server.
     */
    public JSONObject cachedConfig;

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public String getCacheKey() {
        return "function_config";
    }

    public void request(Callback2 callback) {
        if (cachedConfig == null) {
            String saved = MMKV.defaultMMKV().decodeString(getCacheKey());
            if (!TextUtils.isEmpty(saved)) {
                try {
                    cachedConfig = new JSONObject(saved);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (cachedConfig != null) {
            callback.onLoaded(cachedConfig);
            return;
        }
        ConfigCache.get("config/function", "channel", null, config -> {
            if (config != null) {
                cachedConfig = config;
                MMKV.defaultMMKV().encode(getCacheKey(), config.toString());
            }
            callback.onLoaded(config);
        });
    }
}
