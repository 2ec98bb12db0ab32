/*
 * Builds server addresses from one base read from a Java system property. The base is given a
 * trailing slash, and every other address is that base alone or with a path appended. If the
 * property is unset, the base is empty and the addresses become bare relative paths. getTitle
 * reads the app label from SdkManager's application.
 */
package app.device2;

import android.app.Application;
import android.content.Context;

import app.config6.SdkManager;

/**
 * Addresses of the app's server. Its base address is the "clearvision.server" setting (a system
 * property such as http://127.0.0.1:8080/); the API, static, H5 and share addresses hang off it.
 */
public class Response2 {

    public static final String SERVER_SETTING = "clearvision.server";

    public static String getBaseUrl() {
        String base = System.getProperty(SERVER_SETTING, "");
        // A slash is added only when one is missing, so a base ending in :8080 and one ending in
        // :8080/ both end in :8080/. An unset property stays empty.
        return base.isEmpty() || base.endsWith("/") ? base : base + "/";
    }

    /** The address of a server part; flag picks the release host over the test host, which here are one. */
    public static String buildUrl(Context context, String url, boolean flag) {
        return getBaseUrl() + url;
    }

    public static String buildHostUrl(Context context, String host, boolean useKettle) {
        return buildUrl(context, host, useKettle);
    }

    public static String getDefaultUrl() {
        return getBaseUrl();
    }

    public static String getFallbackUrl() {
        return getBaseUrl();
    }

    public static String getDefaultH5Url() {
        return getBaseUrl() + "h5/";
    }

    public static String getUrl() {
        return getBaseUrl();
    }

    public static String getScheme() {
        return getDefaultH5Url();
    }

    public static String getTitle() {
        Application app = SdkManager.getInstance().getApplication();
        // Without an application the title is empty. The label is wrapped in String.valueOf
        // because loadLabel returns a CharSequence.
        return app == null ? "" : String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }
}
