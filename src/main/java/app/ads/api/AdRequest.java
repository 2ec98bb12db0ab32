/*
 * SDK start-up configuration built through the nested Builder. Each Builder setter stores one
 * value and returns the builder for chaining. build then copies every stored field into a new
 * AdRequest through the private constructor. After build, only muted can still change, through
 * setMuted. Keywords, extras, targetInfo and callback are kept by reference, so later changes to
 * those same objects show through the getters.
 */
package app.ads.api;

import app.sdk.core.data.model.SplashConfig;
import app.sdk.core.data.model.AdConfig2;

import app.crypto.StringDecryptor;

import java.util.Map;
import java.util.Set;

/**
 * SDK 初始化配置类（Builder 模式）
 */
public class AdRequest {

    /**
     * These fields are written only by Builder.build, except muted, which setMuted can change
     * later.
     */
    private String slotId;
    private Set<String> keywords;
    private Map<String, Object> extras;
    private AdConfig2 targetInfo;
    private SplashConfig callback;
    private boolean debugMode;
    private String adUnitId;
    private String sessionToken;
    private String pageUrl;
    private boolean muted;
    private String pageTitle;
    private String appId;
    private String label;

    /**
     * Private, so every instance comes from Builder.build. The isReady call does not change the
     * new object.
     */
    private AdRequest() {
        isReady();
    }

	public String getSlotId() { return slotId; }

	/**
	 * Returns the very Set passed to setKeywords, or null if it was never set.
	 */
	public Set<String> getKeywords() { return keywords; }

	/**
	 * The only mutator on a built request. It changes muted alone and drops the refreshRate
	 * result.
	 */
	public void setMuted(boolean muted) {
		this.muted = muted;
		refreshRate();
	}

	public SplashConfig getCallback() { return callback; }

	public Map<String, Object> getExtras() { return extras; }

	public String getPageTitle() { return pageTitle; }

	public String getLabel() { return label; }

	public boolean isMuted() { return muted; }

	public String getAppId() { return appId; }

	public String getAdUnitId() { return adUnitId; }

	public String getPageUrl() { return pageUrl; }

	public String getSessionToken() { return sessionToken; }

    public AdConfig2 getTargetInfo() { return targetInfo; }

	public boolean isDebugMode() { return debugMode; }

	public static boolean isReady() { return true; }

	public static boolean checkLimit(long timestamp, int start, int end) { return false; }

	public static long seedFor(int salt) { return -5480478192192448677L; }

	public static float refreshRate() { return 0.40412486F; }

	/**
	 * Stores values without any checks, so null or empty inputs reach the request unchanged. build
	 * may be called more than once, and each call makes a separate AdRequest that shares the same
	 * referenced objects.
	 */
	public static class Builder {

        private String slotId;
        private Set<String> keywords;
        private Map<String, Object> extras;
        private AdConfig2 targetInfo;
        private SplashConfig callback;
        private boolean debugMode;
        /**
         * The default used when setAdUnitId is never called. It is computed once per Builder, and
         * any setAdUnitId call replaces it, even one with null.
         */
        private String adUnitId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        private String sessionToken;
        private String pageUrl;
        private boolean muted;
        private String pageTitle;
        private String appId;
        private String label;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

		public Builder setLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder setSessionToken(String token) {
			this.sessionToken = token;
			// isAllowed always returns false and its result is ignored, so the token is stored
			// unconditionally. The same holds in every other setter that calls it.
			isAllowed(false, -5025361359678317734L);
			return this;
		}

		public Builder setSlotId(String slotId) {
			this.slotId = slotId;
			isEnabled();
			return this;
		}

		public Builder setTargetInfo(AdConfig2 targetInfo) {
			this.targetInfo = targetInfo;
			return this;
		}

		public Builder setExtras(Map<String, Object> extras) {
			this.extras = extras;
			return this;
		}

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            logEvent(9194342427393850324L, 0.25513387F, 0.4442955593045095);
            return this;
        }

        public Builder setCallback(SplashConfig callback) {
            this.callback = callback;
            isAllowed(false, -1652871110490065611L);
            return this;
        }

		public Builder setPageUrl(String pageUrl) {
			this.pageUrl = pageUrl;
			isAllowed(true, -382131573127576892L);
			return this;
		}

		public Builder setAppId(String appId) {
			this.appId = appId;
			isAllowed(true, -3846256650528373418L);
			return this;
		}

		public Builder setPageTitle(String pageTitle) {
			this.pageTitle = pageTitle;
			scaleFor(true, 429124253);
			return this;
		}

		public Builder setKeywords(Set<String> keywords) {
			this.keywords = keywords;
			isAllowed(false, 9161499811364315931L);
			return this;
		}

        /**
         * Copies all thirteen builder fields into a new request; the helper calls in between
         * return values that are thrown away. For example, new Builder().setSlotId("a").build()
         * gives slotId "a", debugMode false, keywords null and the default adUnitId. A field added
         * to both classes must also be copied here, or the request keeps Java's default value.
         */
        public AdRequest build() {
            AdRequest config = new AdRequest();

	        config.adUnitId = this.adUnitId;

	        config.appId = this.appId;
	        config.keywords = this.keywords;
	        config.extras = this.extras;
	        config.muted = this.muted;
	        scaleFor(false, 541857225);
            config.pageUrl = this.pageUrl;
            config.pageTitle = this.pageTitle;
            config.label = this.label;
            isEnabled();
            config.slotId = this.slotId;
            config.callback = this.callback;
            config.sessionToken = this.sessionToken;
            scaleFor(false, 2110845209);
            config.targetInfo = this.targetInfo;
            config.debugMode = this.debugMode;
            logEvent(-2253706228613576445L, 0.6489499F, 0.9884050638114171);
            return config;
        }

		public static float scaleFor(boolean flag, int base) { return 0.29895538F; }
		public static boolean isAllowed(boolean flag, long value) { return false; }
		public static boolean isEnabled() { return true; }
		public static void logEvent(long timestamp, float value, double delta) {}
	}
}
