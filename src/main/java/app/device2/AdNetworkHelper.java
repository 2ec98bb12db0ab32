/*
 * Static helpers for the ad layer: blank checks on text and ad slots, connection, operator,
 * device-id and Wi-Fi facts read from system services, mappings from type and network codes to
 * short names, status-bar styling, and hooks that open a link or start an ad load through
 * SdkManager. No state is kept, so each call queries the system or the SDK again.
 */
package app.device2;

import app.sdk.core.data.model.AdInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import app.ads.callback2.CodeListener;
import app.banner.BannerRequest;
import com.blankj.utilcode.util.Utils;
import app.config6.SdkManager;

/**
 * Text checks, device and network facts and small page helpers used by the ad layer.
 */
public class AdNetworkHelper {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Unlike the TextUtils checks above, text made only of whitespace, such as "  ", counts as
     * blank here.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValid(String text) {
        return !isBlank(text);
    }

    /** An ad slot to load: a channel and an ad id. */
    public static boolean isValid(AdInfo slot) {
        // A slot with a channel but an ad id of " " is rejected, because isBlank trims before
        // checking.
        return slot != null && slot.getChannel() != null && !isBlank(slot.getAdId());
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the lack of an active network both read as not
        // connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getNetworkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // getTypeName gives the kind of connection, such as WIFI or MOBILE, and "none" stands for
        // no active network.
        return info == null ? "none" : info.getTypeName();
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getCarrierName(Context context) {
        return getOperatorName(context);
    }

    @SuppressLint("HardwareIds")
    public static String getPublisherDid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String readDeviceSerial(Context context) {
        try {
            // Build.SERIAL is read below Android O. From O on, Build.getSerial is used, which
            // throws when the phone-state permission is missing; any exception returns
            // Build.UNKNOWN.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return Build.SERIAL;
            }
            return Build.getSerial();
        } catch (Exception e) {
            return Build.UNKNOWN;
        }
    }

    public static String getDeviceSn(Context context) {
        return readDeviceSerial(context);
    }

    @SuppressLint("WifiManagerLeak")
    public static String getIpAddress(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Without a Wi-Fi service the address is 0, which is formatted as 0.0.0.0.
        int ip = wm == null ? 0 : wm.getConnectionInfo().getIpAddress();
        // The int holds the address lowest byte first, and each 8-bit shift with a 0xff mask takes
        // the next octet. For example, 0x0100A8C0 gives 192.168.0.1.
        return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
    }

    /** The name of an ad type: 1 interstitial, 2 reward video, 3 splash, 4 banner, 5 feed. */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "interstitial";
            case 2:
                return "reward";
            case 3:
                return "splash";
            case 4:
                return "banner";
            case 5:
                return "feed";
            default:
                return "unknown";
        }
    }

    /** The platform of a mediated ad: its custom network name, else the mediation SDK's name (pangle is csj). */
    public static String resolvePlatform(String sdkName, String customSdkName) {
        // A custom network name always wins. Otherwise "pangle" becomes csj, and any other SDK
        // name, including null, passes through as it is.
        if (!isEmpty(customSdkName)) {
            return customSdkName;
        }
        return "pangle".equals(sdkName) ? "csj" : sdkName;
    }

    /** The platform of a TopOn network firm id: 8 gdt, 15 csj, 22 baidu, 28 ks. */
    public static String resolvePlatform(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                // An unknown id comes back as its decimal text, so 99 gives "99".
                return String.valueOf(networkFirmId);
        }
    }

    /** Ads can be shown once the ad SDK holds its config. */
    public static boolean isReady() {
        return adsdk.init.AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** Tips show only where the network is up. */
    public static boolean shouldShowTip() {
        return isNetworkConnected();
    }

    /** Colours the status bar: dark icons when dark, else the given colour behind light icons. */
    public static void setStatusBar(Activity activity, boolean dark, String color, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        // When dark is true or the colour is empty, the window keeps its current bar colour. A
        // colour string that cannot be parsed is ignored instead of being thrown.
        if (!dark && !TextUtils.isEmpty(color)) {
            try {
                activity.getWindow().setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared, and every other system UI flag is kept.
        // Setting the bit draws dark icons for a light bar.
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Opens the offered download/page; 1 when something opened it, -1 when nothing could. */
    public static void fetchCode(Context context, String url, CodeListener listener) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // result stays -1 if startActivity throws, for example when no app handles the URL. The
        // listener is called exactly once either way.
        int result = -1;
        try {
            context.startActivity(intent);
            result = 1;
        } catch (Exception ignored) {
        }
        listener.onCode(result);
    }

    public static void showInterstitial(Activity scene, boolean forceShow, String code, boolean status) {
        // The request is enabled when either status or forceShow is true, and it is sent with a
        // null callback.
        SdkManager.getAdService().loadAd(new BannerRequest(scene, code).setEnabled(status || forceShow), null);
    }
}
