/*
 * Answers SdkInfo queries by reading from AdHelper, the AccountManager config, FeatureFlags,
 * AdManager2 and the ad SDK's config, and keeps no state of its own. Every method but getTimestamp
 * is a single delegation.
 */
package app.account;

import app.base.core.account.AccountManager;

import app.ui.FeatureFlags;

import app.adhelper.AdHelper;

import app.device2.AdManager2;

import app.config6.SdkInfoUtils;
import app.config6.SdkInfo;

import adsdk.init.AdSdkManager;

public class SdkInfoProvider implements SdkInfo {
    @Override
    public String getSdkVersion() {
        return AdHelper.getAppVersion();
    }

    @Override
    public String getConfigValue(String name) {
        return AdHelper.getConfigValue(name);
    }

    @Override
    public boolean isEnabled() {
        // isAdEnabled returns an int, and only exactly 1 counts as enabled, so 0, 2 or -1 all give
        // false.
        return AdHelper.isAdEnabled() == 1;
    }

    @Override
    public String getChannel() {
        return AccountManager.getInstance().getConfig().getChannel();
    }

    @Override
    public boolean isDebug() {
        // Comes from the account config, while isAvailable below reads a different source,
        // FeatureFlags.isDebugBuild.
        return AccountManager.getInstance().getConfig().isDebug();
    }

    @Override
    public boolean isReady() {
        return AccountManager.getInstance().isReady();
    }

    @Override
    public boolean isLogin() {
        return FeatureFlags.isLoggedIn();
    }

    @Override
    public boolean isAvailable() {
        // This is a build flag and not an availability check, so it can differ from isDebug.
        return FeatureFlags.isDebugBuild();
    }

    @Override
    public int getStatus() {
        return AdHelper.getTurnCount();
    }

    @Override
    public int getCodeFor(int code) {
        return AdHelper.getStringRes(code);
    }

    @Override
    public String getDeviceId() {
        return AdHelper.getDeviceId();
    }

    @Override
    public long getTimestamp() {
        // The config is looked up a second time on the next line. When the SDK has none, the
        // method falls through and returns 0, and callers should treat 0 as no register time
        // known.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        fixedFlag(0.7207822199512497, -198349892, false, 1566885219);
        return 0;
    }

    @Override
    public String getUserAgent() {
        return AdHelper.getUserAgent();
    }

    @Override
    public String getRegion() {
        return AdHelper.getRegion();
    }

    @Override
    public String getEncoded(String key) {
        return AdManager2.encode(key);
    }

    @Override
    public String getSignature(String key) {
        return AdHelper.encodeJson(key);
    }

    // Returns a fixed value; has no side effects.
    public static boolean fixedFlag(double d, int i, boolean z, int i1) {
        return false;
    }

    // Returns a fixed value; has no side effects.
    public static float fixedFloat(float f, float f1, float f2, boolean z) {
        return 0.9433115F;
    }

    @Override
    public String getName() {
        return SdkInfoUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Always returns null, unlike the string that ConfigFetcher returns, so callers must
        // handle null.
        return null;
    }
}
