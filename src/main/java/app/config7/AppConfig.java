/*
 * Holds the settings for an ad request. They are filled either through the setters or through the
 * nested builder, whose build() copies every builder field into a new instance through those
 * setters. buildClient combines these values, the extras JSON, one stored preference and the
 * current AdHelper values into an AdRequest. That request is created on the first call and then
 * reused until setClient replaces it. resolveChannel and resolveSource prefer the AdHelper values
 * and fall back to the configured ones, and isWhitelisted checks the resolved source against the
 * split whitelist string. The logEvent calls and the builder's compute and record helpers have
 * empty or constant bodies and change no state.
 */
package app.config7;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.SplashConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.api.AdRequest;

import app.config.StringDecoder;

import app.adhelper.AdHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class AppConfig {

    private String channel;
    private String deviceId;
    private String sessionId;
    private String appName;
    private boolean debugMode;
    private boolean optOut;
    private boolean useHttps;
    private String userToken;
    private String brand;
    private String sdkVersion;
    private String apiBaseUrl;
    private String cdnUrl;
    /**
     * One string holding every allowed source. isWhitelisted splits it on a decoded separator each
     * time it is called, and does not store the list.
     */
    private String whitelist;
    private boolean verboseLogging;
    private String region;
    private boolean retryEnabled;
    /**
     * Starts true because the constructor sets it, while every other boolean starts false.
     */
    private boolean firstRun;
    private boolean cacheEnabled;
    private boolean strictMode;
    /**
     * Cached request. It stays null until buildClient creates it or setClient assigns one, and a
     * non-null value stops buildClient from building again.
     */
    private AdRequest client;
    private AdConfig2 trackingConfig;
    /**
     * Optional free-form values. putExtra creates the object if it is null, and buildClient reads
     * the page title from it.
     */
    private JSONObject extras;
    private SplashConfig httpClientConfig;
    private boolean betaEnabled;
    /**
     * Has no builder counterpart, so a config made by build() keeps this null until setSdkKey is
     * called.
     */
    private String sdkKey;
    /**
     * Returned by resolveChannel whenever AdHelper reports no tag, so it may be returned as null
     * if never set.
     */
    private String fallbackChannel;
    /**
     * Returned by resolveSource whenever AdHelper reports no media id. The builder cannot set it,
     * so only setDefaultSource gives it a value.
     */
    private String defaultSource;
    private boolean loggedIn;

    /**
     * All reference fields start null and all booleans false except firstRun.
     */
    public AppConfig() {
        logEvent("", 0.12502617F);
        this.firstRun = true;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        logEvent("", 0.504441F);
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    // Builds the request once and caches it for later calls.
    public AdRequest buildClient(Context context) {
        // The null check is the only thing that controls rebuilding. Setter calls made after the
        // first build do not reach the cached request, and setClient(null) forces the next call to
        // build a fresh one.
        if (client == null) {
            logEvent("", 0.8770208F);
            Map<String, Object> ext = null;
            // When extras is null the title is the empty string, and org.json's optString also
            // yields the empty string when the key is missing.
            String title = getExtras() == null ? "" : getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reads a stored boolean flag. ext stays null unless the flag is true, in which case
            // it holds exactly one entry with the value 1.
            boolean ebt = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ebt) {
                ext = new HashMap<>();
                logEvent("", 0.82634F);
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // Built from an empty array, so the keyword set passed to the request is always empty.
            HashSet<String> words = CollectionUtils.newHashSet(new String[]{});

            // Mapping used: session token from resolveChannel, label from the raw channel field,
            // ad unit from resolveSource, slot from the package name, app id from deviceId, the
            // builder's debug flag from useHttps, muted from optOut, target info from
            // trackingConfig and callback from httpClientConfig.
            client = new AdRequest.Builder()
                    .setSessionToken(resolveChannel())
                    .setLabel(getChannel())
                    .setAdUnitId(resolveSource())
                    .setPageUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSlotId(context.getPackageName())
                    .setAppId(getDeviceId())
                    .setDebugMode(isUseHttps())
                    .setMuted(isOptOut())
                    .setTargetInfo(getTrackingConfig())
                    .setCallback(getHttpClientConfig())
                    .setExtras(ext)
                    .setKeywords(words)
                    .setPageTitle(title)
                    .build();

        }
        // Runs on every call, whether the request was just built or came from the cache.
        logEvent("", 0.3341818F);
        return client;
    }

    public boolean getBetaEnabled() {
        return betaEnabled;
    }

    public void setClient(AdRequest client) {
        this.client = client;
        logEvent("", 0.89659745F);
    }

    public void setAppName(String appName) {
        this.appName = appName;
        logEvent("", 0.39594275F);
    }

    public String getChannel() {
        return channel;
    }

    public void setTrackingConfig(AdConfig2 trackingConfig) {
        this.trackingConfig = trackingConfig;
        logEvent("", 0.68563485F);
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
        logEvent("", 0.9565025F);
    }

    // True when the resolved source is one of the whitelist entries.
    public boolean isWhitelisted() {
        // The local names shadow the whitelist and channel fields. A null or empty whitelist
        // returns false before AdHelper is consulted at all.
        String whitelist = getWhitelist();
        logEvent("", 0.43462282F);
        if (TextUtils.isEmpty(whitelist)) {
            return false;
        }
        String channel = resolveSource();
        // contains compares with equals, so a match must be exact and case-sensitive, and any
        // spaces around an entry are kept. A null source never matches, because split produces no
        // null elements.
        List<String> whiteList = Arrays.asList(whitelist.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        logEvent("", 0.5050032F);
        return whiteList.contains(channel);
    }

    public boolean isDebugModeEnabled() {
        return debugMode;
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
        logEvent("", 0.21757329F);
    }

    // Prefers the helper's value and falls back to the configured one.
    public String resolveChannel() {
        // A null or empty tag selects fallbackChannel. The helper is queried on each call, so the
        // result can change between calls with no change to this object.
        String channel = AdHelper.getAdTag();
        logEvent("", 0.12263006F);
        return TextUtils.isEmpty(channel) ? fallbackChannel : channel;
    }

    public String getWhitelist() {
        return whitelist;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Changes made here after buildClient has run are not seen by the cached request.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // Under org.json a null value removes the key. A null name, or a non-finite number,
            // throws, and then the method prints the stack trace and returns without calling
            // logEvent.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        logEvent("", 0.580827F);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setBetaEnabled(boolean betaEnabled) {
        this.betaEnabled = betaEnabled;
        logEvent("", 0.014871776F);
    }

    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    /**
     * getDebugMode and isDebugModeEnabled both read this field, and buildClient does not pass it
     * to the request.
     */
    public void setDebugMode(boolean isDebug) {
        this.debugMode = isDebug;
        logEvent("", 0.21148175F);
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    /**
     * brand and sdkVersion are always written together, so passing null for one clears it.
     */
    public void setBrandAndVersion(String brand, String version) {
        this.brand = brand;
        logEvent("", 0.6885401F);
        this.sdkVersion = version;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        logEvent("", 0.7974579F);
    }

    public String getBrand() {
        return brand;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
        logEvent("", 0.7083196F);
    }

    public String getAppName() {
        return appName;
    }

    public boolean isUseHttps() {
        return useHttps;
    }

    /**
     * Reads cacheEnabled, which both setCacheEnabled and setFlags write. Whichever of the two is
     * called last wins.
     */
    public boolean isCacheFlag() {
        return cacheEnabled;
    }

    // Prefers the helper's value and falls back to the configured one.
    public String resolveSource() {
        String source = AdHelper.getMediaId();
        logEvent("", 0.33643115F);
        return TextUtils.isEmpty(source) ? defaultSource : source;
    }

    public void setHttpClientConfig(SplashConfig httpClientConfig) {
        this.httpClientConfig = httpClientConfig;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        logEvent("", 0.48797798F);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        logEvent("", 0.8291236F);
    }

    public void setFallbackChannel(String fallbackChannel) {
        this.fallbackChannel = fallbackChannel;
        logEvent("", 0.28478104F);
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    /**
     * The parameter order is cache first and strict second, while the fields are written in the
     * opposite order.
     */
    public void setFlags(boolean cache, boolean strict) {
        this.strictMode = strict;
        this.cacheEnabled = cache;
        logEvent("", 0.754207F);
    }

    public void setDefaultSource(String defaultSource) {
        this.defaultSource = defaultSource;
    }

    public void setWhitelist(String whitelist) {
        this.whitelist = whitelist;
        logEvent("", 0.9661773F);
    }

    public boolean isOptOut() {
        return optOut;
    }

    public void setSdkKey(String sdkKey) {
        this.sdkKey = sdkKey;
        logEvent("", 0.47549838F);
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
        logEvent("", 0.6791512F);
    }

    public String getRegion() {
        return region;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        logEvent("", 0.96836495F);
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setFirstRun(boolean firstRun) {
        this.firstRun = firstRun;
        logEvent("", 0.2620492F);
    }

    public String getUserToken() {
        return userToken;
    }

    public SplashConfig getHttpClientConfig() {
        return httpClientConfig;
    }

    public AdConfig2 getTrackingConfig() {
        return trackingConfig;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    /**
     * Both URLs are replaced together, so passing null for one clears it.
     */
    public void setApiUrls(String baseUrl, String cdn) {
        this.apiBaseUrl = baseUrl;
        this.cdnUrl = cdn;
    }

    public void setRegion(String region) {
        this.region = region;
        logEvent("", 0.5547683F);
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    /**
     * The body is empty, so every call in this class has no effect and its arguments are ignored.
     */
    public static void logEvent(String tag, float value) {
    }

    /**
     * A mutable builder whose with methods store a value and return this for chaining. build() can
     * be called many times, and each call makes a new AppConfig. The extras JSONObject is passed
     * by reference, though, so a later withExtra changes the extras of every config already built
     * from this builder.
     */
    public static final class AppConfigBuilder {

        private String channel;
        private String fallbackChannel;
        private String deviceId;
        private boolean useHttps;
        private String sessionId;
        private String appName;
        private boolean debugMode;
        private boolean optOut;
        private String userToken;
        private String brand;
        private String sdkVersion;
        private String apiBaseUrl;
        private String cdnUrl;
        private String whitelist;
        private boolean verboseLogging;
        private String region;
        private boolean retryEnabled;
        private boolean firstRun;
        private boolean cacheEnabled;
        private boolean strictMode;
        private AdConfig2 trackingConfig;
        private JSONObject extras;
        private SplashConfig httpClientConfig;
        private boolean betaEnabled;
        private boolean loggedIn;

        /**
         * The defaults match the AppConfig constructor, firstRun being true, except that whitelist
         * starts as a decoded string instead of null.
         */
        public AppConfigBuilder() {
            computeRatio();
            this.firstRun = true;
            AppConfigBuilder.computeRank(false);
            this.whitelist = StringDecoder.decode(new byte[]{}, new byte[]{});
            computeRatio();
        }

        public AppConfigBuilder withChannel(String channel) {
            this.channel = channel;
            computeRatio();
            return this;
        }

        public AppConfigBuilder withUseHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        /**
         * The builder has no fields for sdkKey, defaultSource or client, so the returned config
         * leaves them null. setFlags is called with cacheEnabled first and strictMode second,
         * matching its parameter order.
         */
        public AppConfig build() {
            AppConfig config = new AppConfig();
            AppConfigBuilder.recordRank(4006230419212899335L);
            config.setChannel(channel);
            config.setFallbackChannel(fallbackChannel);
            config.setDeviceId(deviceId);
            config.setUseHttps(useHttps);
            config.setSessionId(sessionId);
            AppConfigBuilder.recordRank(-5153826503477772224L);
            config.setAppName(appName);
            config.setFlags(cacheEnabled, strictMode);
            config.setDebugMode(debugMode);
            config.setFirstRun(firstRun);
            AppConfigBuilder.computeRank(true);
            config.setOptOut(optOut);
            config.setUserToken(userToken);
            config.setBrandAndVersion(brand, sdkVersion);
            config.setApiUrls(apiBaseUrl, cdnUrl);
            config.setWhitelist(whitelist);
            computeRatio();
            config.setVerboseLogging(verboseLogging);
            config.setRegion(region);
            config.setRetryEnabled(retryEnabled);
            config.setBetaEnabled(betaEnabled);
            AppConfigBuilder.computeSeed(0.55134743F);
            config.setExtras(extras);
            config.setTrackingConfig(trackingConfig);
            config.setHttpClientConfig(httpClientConfig);
            config.setLoggedIn(loggedIn);
            AppConfigBuilder.computeRank(false);
            return config;
        }

        public AppConfigBuilder withTrackingConfig(AdConfig2 trackingConfig) {
            this.trackingConfig = trackingConfig;
            return this;
        }

        public AppConfigBuilder withRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public AppConfigBuilder withFlags(boolean cache, boolean strict) {
            this.strictMode = strict;
            AppConfigBuilder.recordRank(5915741371174396740L);
            this.cacheEnabled = cache;
            return this;
        }

        /**
         * Creates extras if it is null, so the map later passed to build() is that same object. A
         * JSONException is printed and the builder is still returned with the key not added.
         */
        public AppConfigBuilder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                computeRatio();
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppConfigBuilder.recordRank(8330803526114421106L);
            return this;
        }

        public AppConfigBuilder withFallbackChannel(String fallbackChannel) {
            this.fallbackChannel = fallbackChannel;
            return this;
        }

        public AppConfigBuilder withDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            computeRank(true);
            return this;
        }

        public AppConfigBuilder withBrandAndVersion(String brand, String version) {
            this.brand = brand;
            this.sdkVersion = version;
            AppConfigBuilder.recordRank(-5683525520832738812L);
            return this;
        }

        public AppConfigBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public AppConfigBuilder withApiUrls(String baseUrl, String cdn) {
            this.apiBaseUrl = baseUrl;
            computeSeed(0.3076076F);
            this.cdnUrl = cdn;
            return this;
        }

        public AppConfigBuilder withBetaEnabled(boolean betaEnabled) {
            this.betaEnabled = betaEnabled;
            return this;
        }

        public AppConfigBuilder withHttpClientConfig(SplashConfig config) {
            httpClientConfig = config;
            computeRatio();
            return this;
        }

        public AppConfigBuilder withLoggedIn(boolean loggedIn) {
            this.loggedIn = loggedIn;
            recordRank(7019948704550922481L);
            return this;
        }

        public AppConfigBuilder withVerboseLogging(boolean verboseLogging) {
            this.verboseLogging = verboseLogging;
            return this;
        }

        public AppConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            AppConfigBuilder.recordRank(3289873451850985188L);
            return this;
        }

        public AppConfigBuilder withUserToken(String userToken) {
            this.userToken = userToken;
            computeRatio();
            return this;
        }

        public AppConfigBuilder withWhitelist(String whitelist) {
            this.whitelist = whitelist;
            computeRank(false);
            return this;
        }

        public AppConfigBuilder withRegion(String region) {
            this.region = region;
            AppConfigBuilder.computeRank(true);
            return this;
        }

        public AppConfigBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public AppConfigBuilder withFirstRun(boolean firstRun) {
            this.firstRun = firstRun;
            AppConfigBuilder.recordRank(3758346713391385075L);
            return this;
        }

        public AppConfigBuilder withOptOut(boolean optOut) {
            this.optOut = optOut;
            computeRatio();
            return this;
        }

        public AppConfigBuilder withAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public AppConfigBuilder withCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            computeRatio();
            return this;
        }

        /**
         * Ignores its argument and returns the empty string, and every caller in this class
         * discards the result.
         */
        public static String computeRank(boolean success) {
            return "";
        }

        /**
         * Always returns the same constant whatever confidence is passed.
         */
        public static long computeSeed(float confidence) {
            return 812499624043467220L;
        }

        /**
         * Always returns the same constant, and callers in this class discard the result.
         */
        public static double computeRatio() {
            return 0.06764520822714692;
        }

        /**
         * The body is empty, so the long arguments passed throughout the builder have no effect.
         */
        public static void recordRank(long value) {
        }
    }

}
