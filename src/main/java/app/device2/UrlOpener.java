/*
 * Serves the JS bridge of the web pages through static calls. Links open through an intent, with a
 * fallback to launching the package. Installed-app checks and network state come back as "1" or
 * "0" strings. Key/value pairs go into the default MMKV store, which also records the last key
 * written so that readCache can return its value.
 */
package app.device2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tencent.mmkv.MMKV;

import adsdk.init.AdSdkManager;

/**
 * What the web pages' JS bridge asks of the app: open links, look up installed apps, keep small
 * key/value pairs, report the network, show a dialog.
 */
public class UrlOpener {
    private static final String LAST_KEY = "js_last_key";

    /** Opens a link in the app that handles it, or the given package's launcher. */
    public static void openLink(Activity activity, String url, String pkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // With a package set, only that app may handle the link. If it cannot, startActivity
            // throws and the package's launcher is opened instead.
            if (!AdNetworkHelper.isEmpty(pkg)) {
                intent.setPackage(pkg);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            AdPageHelper.openApp(activity, pkg);
        }
    }

    /** "1" when the package is installed, else "0". */
    public static String queryValue(Activity activity, String pkg) {
        try {
            // getPackageInfo throws for a package that is not installed, and that case gives "0".
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    public static String fetchData(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void savePair(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
        // LAST_KEY is written after the value, which points readCache at the most recent savePair.
        MMKV.defaultMMKV().encode(LAST_KEY, key);
    }

    /** The value saved last. */
    public static String readCache() {
        return fetchData(MMKV.defaultMMKV().decodeString(LAST_KEY, ""));
    }

    public static String loadStatus() {
        return AdNetworkHelper.isNetworkConnected() ? "1" : "0";
    }

    public static void showDialog(Activity activity, String title, String message, String button) {
        // The button has no listener of its own, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
    }

    public static boolean isLegacyDevice() {
        // This is true below Android N, which is API 24.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    /** The signed-in user's id, drawn as digits over reward videos. */
    public static String getNumber() {
        return AdSdkManager.getInstance().getModelId();
    }

}
