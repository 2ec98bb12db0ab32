/*
 * Implements AccountService by sending each request to a remote loader and passing the JSON result
 * on to the caller's callback. Config lookups go through a ConfigCache that is created on first
 * use and keyed by an integer id. fetchConfig first turns a string key into that id. Both config
 * methods reduce the loaded JSON to a single string field. logout fires several requests and keeps
 * one field of the info response in configValue.
 */
package app.account;

import org.json.JSONObject;

import app.config6.AccountService;
import app.config6.AccountUtils;

import app.util9.NumberFormatter;

import app.crypto.StringDecryptor;

import app.remote.AdReporter;
import app.remote.ConfigCache;
import app.remote.WithdrawLoader;

public class ConfigFetcher implements AccountService {
    /**
     * Null until getCache first runs; after that, every config load reuses the same instance.
     */
    private ConfigCache cache;
    /**
     * Set only by the info request that logout issues, and null when that response is null.
     */
    private String configValue;

    private ConfigCache getCache() {
        if (this.cache == null) {
            this.cache = new ConfigCache();
        }
        noOp(2891716184091488401L);
        return this.cache;
    }

    private void parseConfigValue(JSONObject data) {
        // optString gives an empty string rather than null when the field is absent, so null here
        // means only that no data arrived.
        configValue = data != null ? data.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
    }

    @Override
    public String getName() {
        return AccountUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void addLoginCallback(AccountService.JsonCallback callback) {
        // The request is sent even when callback is null, as logout does; the response is then
        // dropped.
        WithdrawLoader.getInstance().request(object -> {
            if (callback != null) {
                callback.onResponse(object);
            }
            noOp(-5389913834005640133L);
        });
        noOp(6665833018332618124L);
    }

    @Override
    public void logout() {
        // Three requests are issued in this order: a load for id 0 with no callback, a withdraw
        // request with no callback, then an info request whose result updates configValue.
        fetchConfigById(0, null);
        noOp(4676914127869877469L);
        addLoginCallback(null);
        requestInfo(jsonObject -> {
            parseConfigValue(jsonObject);
        });
    }

    @Override
    public void requestInfo(AccountService.JsonCallback callback) {
        AdReporter.getInstance().request(object -> {
            if (callback != null) {
                callback.onResponse(object);
            }
        });
        noOp(-5152799950764934979L);
    }

    @Override
    public void fetchConfig(String userKey, AccountService.IConfigResponse callback) {
        // The string key becomes the integer id, so this shares cache entries with
        // fetchConfigById.
        int id = NumberFormatter.readIntSettingDefault(userKey);
        getCache().load(id, value -> {
            if (callback != null) {
                // A null load result and a missing field both reach the callback as "", so callers
                // cannot tell the two apart.
                callback.onResponse(value == null ? "" : value.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            noOp(-3557523200843788488L);
        });
        noOp(-6080761535251002239L);
    }

    @Override
    public void fetchConfigById(int configId, AccountService.IConfigResponse callback) {
        ConfigCache cache = getCache();
        cache.load(configId, value -> {
            if (callback != null) {
                callback.onResponse(value == null ? "" : value.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            noOp(-1506516915335153463L);
        });
        noOp(2660339748625378455L);
    }

    // Does nothing.
    public static void noOp(long l) {}
}
