/*
 * Holds the settings for the splash flow: tip texts, timeouts, a retry count, an intercept
 * predicate, the splash activity class and several flags. Setters store values as given, with no
 * range checks, so zero, negative or null values pass straight through to whoever reads them. Only
 * setShowIconInSplashBottom returns the config for chaining; the other setters return void.
 */
package sdk.ads.core.openscreen;

import android.app.Activity;

import app.permission.StringPredicate;

/**
 * 扩展的一些属性配置
 */
public class SplashConfig {
    private int autoRetryTimes;
    /**
     * Null until setIntercept is called, so readers of getIntercept must handle null.
     */
    private StringPredicate intercept;
    private String loadSplashErrorTips;
    /**
     * Defaults to 0 and is not checked against maxTimeout here, so a value above 30,000 is kept as
     * is.
     */
    private long loadSplashTimeout;
    private String loadSplashTips;
    /**
     * Defaults to 30,000; setMaxTimeout replaces it with no lower or upper bound.
     */
    private long maxTimeout = 30_000L;

    private String phonePermissionTips;
    private String reloadSplashTips;

    /**
     * 自定义启动页Activity
     */
    private Class<? extends Activity> splashActivity;
    private String storagePermissionTips;

    /**
     * 原始逻辑加载开屏广告
     */
    private boolean isOriginalLogicLoadSplash;

    /**
     * Off unless setShouldCache(true) is called.
     */
    private boolean shouldCache = false;
    /**
     * Defaults to true, unlike the other booleans, which start false except supportTimeoutStarted.
     */
    private boolean mustAgreeProtocol = true;

    private boolean showAppNameInSplashBottom;

    private boolean showIconInSplashBottom;

    /**
     * Defaults to true; setSupportTimeoutStarted(false) is the only way to turn it off.
     */
    private boolean supportTimeoutStarted = true;

    /**
     * Leaves every tip text null and every other field at its declared default.
     */
    public SplashConfig() {
        noOp(0.030602098F);
        fixedScale(true, 0.8322414640442629, 8732569794870217782L);
    }

    /**
     * Sets only the three load and reload tips; the permission tips stay null and the timeouts
     * keep their defaults.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        fixedTrue(-1734576489, 0.86644673F, "", -1907259913945642594L);
        noOp(0.42610025F);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * 设置自动重试的最大次数.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        // Stored as given, including zero or negative values.
        this.autoRetryTimes = autoRetryTimes;
    }

    public StringPredicate getIntercept() {
        return intercept;
    }

    public void setIntercept(StringPredicate intercept) {
        this.intercept = intercept;
        fixedCode("");
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * 加载广告失败后弹出的文案.
     */
    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * 加载广告的超时时间
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        noOp(0.98588306F);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    /**
     * 加载广告的文案提示
     */
    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * 加载广告的最大超时限制.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        fixedScale(true, 0.10298338234019033, -2038733327306205264L);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        fixedCode("");
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        fixedScale(true, 0.07727757923330025, 2694845361428593091L);
    }

    public Class<? extends Activity> getSplashActivity() {
        // The fallback happens at read time: new SplashConfig().getSplashActivity() yields
        // DefaultSplashActivity.class, and so does any config after setSplashActivity(null).
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    /**
     * 自定义的splash Activity
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        // Passing null restores the default activity, because the getter substitutes
        // DefaultSplashActivity for null.
        this.splashActivity = splashActivity;
        fixedTrue(-629338195, 0.68714756F, "", -4583568136908221424L);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    /**
     * 申请权限时的提示文案
     */
    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        fixedScale(true, 0.10608461212624154, -151145473424874866L);
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * 为true是进行缓存
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        fixedCode("");
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        noOp(0.90627396F);
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    /**
     * 原始逻辑加载开屏广告
     */
    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        fixedTrue(-880951571, 0.9187685F, "", -3024059435085397040L);
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * 开屏广告是否显示名字
     */
    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        fixedTrue(-1820972460, 0.49956918F, "", -6061228454182670925L);
    }

    /**
     * 开屏广告底部图标
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        fixedScale(false, 0.2156818983118053, 3804039726057425016L);
        // Returning this allows chaining, so new SplashConfig().setShowIconInSplashBottom(true)
        // can be used directly as a config.
        return this;
    }

    // 固定返回常量，参数不参与计算
    public static float fixedScale(boolean flag, double value, long stamp) {
        return 0.80040586F;
    }

    // 固定返回true，参数不参与计算
    public static boolean fixedTrue(int count, float ratio, String text, long stamp) {
        return true;
    }

    // 固定返回常量，参数不参与计算
    public static int fixedCode(String text) {
        return -900197930;
    }

    // 不做任何事
    public static void noOp(float value) {}
}
