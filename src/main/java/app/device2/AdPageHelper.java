/*
 * Pulls device and app facts through the ad SDK's context, opens apps, URLs and router pages for
 * ad content, keeps counters and strings in the default MMKV store, and starts banner loads
 * through SdkManager. The context is fetched from AdSdkManager on every call, so the SDK must be
 * set up before these helpers are used.
 */
package app.device2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import adsdk.init.AdSdkManager;
import app.ads.api.AdSdk;
import app.banner.BannerRequest;
import app.config6.SdkManager;

/**
 * Device facts and page openings the ad helper hands on.
 */
public class AdPageHelper {

    private static Context context() {
        return AdSdkManager.getInstance().getContext();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        Context context = context();
        // If the SDK has no context yet, this returns null instead of throwing.
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion() {
        try {
            // A null context or an unknown package ends up in the catch and gives an empty string.
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static boolean isNetworkAvailable() {
        return AdNetworkHelper.isNetworkConnected();
    }

    public static void openApp(Activity activity, String pkg) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and then nothing happens.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    /** Opens an ad page described by its JSON (id, path, token) through the ad router. */
    public static void openPage(int id, String path, Activity activity, String token) {
        JSONObject json = new JSONObject();
        try {
            // put can throw the checked JSONException. If it does, the router still receives
            // whatever keys were already set.
            json.put("id", id).put("path", path).put("token", token);
        } catch (Exception ignored) {
        }
        AdSdk.getRouter().openFromJson(activity, json.toString(), null);
    }

    public static void openWithCode(int inputType, String url, String option, Activity activity) {
        // The arguments are reordered here: inputType becomes the id, url the path, and option the
        // token.
        openPage(inputType, url, activity, option);
    }

    public static void reportEvent(String eventName) {
        // Each call adds one to a counter stored under event_<name>. decodeInt reads 0 for a key
        // never written, so the first report stores 1.
        MMKV.defaultMMKV().encode("event_" + eventName, MMKV.defaultMMKV().decodeInt("event_" + eventName) + 1);
    }

    public static String resolveText(Activity activity, String key) {
        // The value comes from the default MMKV store, and a key that was never saved reads as an
        // empty string.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void savePreference(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void showBanner(Activity activity, String code, String title) {
        SdkManager.getAdService().loadAd(new BannerRequest(activity, code), null);
    }

    public static void showPopup(Activity activity, String token, String code, String option, String term) {
        SdkManager.getAdService().loadAd(new BannerRequest(activity, code), null);
    }
}
