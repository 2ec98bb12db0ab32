/*
 * Carries one ad's display data in public fields and, through the nested AppInfo, details of the
 * app it promotes. toString fills a format string returned by StringDecryptor.decrypt with the app
 * name, version, download URL and package name, then the title and ad tag, in that order; no other
 * field goes into that text.
 */
package app.sdk.core.data.model;

import androidx.annotation.NonNull;

import app.crypto.StringDecryptor;

/**
 * 广告对象
 */

public class AdMaterial {
    // 来源
    @SuppressWarnings("unused")
    public String source;
    // 标题
    @SuppressWarnings("unused")
    public String title;
    // 附加文字
    @SuppressWarnings("unused")
    public String adTag;
    // 资源图片
    @SuppressWarnings("unused")
    public String imageUrl;
    // 落地页地址
    @SuppressWarnings("unused")
    public String targetUrl;
    // APP信息
    @SuppressWarnings("unused")
    public AppInfo app;

    @Override
    @NonNull
    public String toString() {
        // A null app is swapped for a new empty AppInfo, so reading its fields cannot throw; all
        // four app values then reach String.format as null.
        AppInfo info = app != null ? app : new AppInfo();
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.appName, info.appVersion, info.appDownloadUrl, info.appPackageName, title, adTag);
    }

    // Returns a fixed value; the arguments are ignored.
    public static int fixedMaterialCode(String text, boolean flag) {
        return 322977988;
    }

    public static class AppInfo {
        @SuppressWarnings("unused")
        public String appName;
        @SuppressWarnings("unused")
        public String appVersion;
        @SuppressWarnings("unused")
        public String appDownloadUrl;
        @SuppressWarnings("unused")
        public String appPackageName;
        @SuppressWarnings("unused")
        public String appDeveloperName;

        // The helpers below return fixed values and ignore their arguments.
        public static void ignoreAppValues(String text, String otherText, long number) {}

        public static long fixedAppLong(String text) {
            return 169538767345195760L;
        }
    }
}
