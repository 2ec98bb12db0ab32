/*
 * Wraps the Sensors Data analytics SDK. It starts the SDK on the main thread with a server URL
 * built from Response2's base URL, ties the user identity to the bundle id and the cached OAID,
 * and records profile, install, screen and super properties. initSdk is what starts the SDK, and
 * the other methods that use SensorsDataAPI.sharedInstance() assume this has already happened.
 * Device details come from Build, DisplayUtils, AdNetworkHelper and the SDK's own utilities and
 * are put into JSON objects under decrypted keys. trackEvent2 sends an EventReport through the
 * UrlFilter service instead of the SDK.
 */
package app.adhelper;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import app.sdk.ad.core.report.model.EventReport;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.StringDecryptor;

import app.device2.AdNetworkHelper;
import app.device2.DisplayUtils;
import app.device2.QueryEncoder;
import app.device2.Response2;
import app.device2.UrlOpener;

import adsdk.init.AdSdkManager;

import app.net2.UrlFilter;

public class SensorsTracker {

    /**
     * Bound to the main looper when the class loads, so a runnable posted from any thread runs on
     * the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a one-time user profile with the manufacturer, model, SDK level, screen size, a flag
     * for whether the device serial equals one decrypted value, two identifiers and isPro.
     * profileSetOnce keeps any value already set, so a later call with different values does not
     * overwrite an existing property. Only JSONException is caught, so exceptions from the helper
     * calls propagate to the caller.
     */
    public static void setDeviceProfile(boolean isPro) {

        try {
            String sn = AdNetworkHelper.getDeviceSn(AdSdkManager.getInstance().getContext());
            computeWeight(460812762467077955L, 0.6169891267445375, false);
            // The emptiness check runs first, so equals is only reached for a non-empty serial and
            // snMatches stays false otherwise.
            boolean snMatches = false;
            if (!AdNetworkHelper.isEmptyString(sn) && sn.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                snMatches = true;
            }
            computeScore("", "");

            JSONObject profileJsonObject = new JSONObject();

            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The SDK level and the screen dimensions are stored as strings here, while
            // buildDeviceInfo stores the screen size as ints.
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            computeScore("", "");
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), snMatches);
            // getDeviceIdentifier swallows its own exceptions, so a failure while reading the
            // serial still lets the profile be built and sent.
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getDeviceIdentifier(AdSdkManager.getInstance().getContext()));
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sn);
            computeScore("", "");
            profileJsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isPro);
            SensorsDataAPI.sharedInstance().profileSetOnce(profileJsonObject);
        } catch (JSONException e) {
            computeWeight(8817109002328677788L, 0.035468487910270685, false);
            e.printStackTrace();
        }
    }

    /**
     * Any exception from readDeviceSerial is swallowed and the empty default is returned; a null
     * from the reader is returned unchanged.
     */
    private static String getDeviceIdentifier(Context context) {
        String id = "";
        try {
            computeWeight(-6869259990841804224L, 0.8936720097811824, true);
            id = AdNetworkHelper.readDeviceSerial(context);
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Uses the SDK's preset properties when that object has at least one key, and only builds its
     * own set when the object is empty. The SDK must return a non-null object, because length() is
     * called on it directly.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject jsonObject = SensorsDataAPI.sharedInstance().getPresetProperties();
        computeScore("apk", "");
        if (jsonObject.length() > 0) {
            return jsonObject;
        }
        return buildDeviceInfo();
    }

    /**
     * Builds a substitute property set from device, app, network and time-zone helpers. At the
     * first exception it logs through SALog and returns what has been built so far, so a caller
     * can receive a partial set. The carrier, zone offset and operator keys are left out when
     * those values are empty or null.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            computeScore("", "");
            Context context = AdSdkManager.getInstance().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects one decrypted OS name and that version.
            // Otherwise the other decrypted name is used with DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                computeScore("", "");
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            computeScore("", "");
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            computeWeight(-1268145842978767710L, 0.20322321738339433, false);

            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // Both screen-size entries are stored as ints under separate keys, index 1 first and
            // then index 0.
            int[] screenSize = DeviceUtils.getDeviceSize(context);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), screenSize[1]);
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), screenSize[0]);
            computeWeight(7605655727645391281L, 0.9778942025483711, false);

            String netType = NetworkUtils.networkType(context);
            // Calling equals on the decrypted name means a null netType gives false instead of
            // throwing. The flag is true only when the type matches that name exactly.
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(netType));
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), netType);

            String carrier = SensorsDataUtils.getCarrier(context);
            computeWeight(6914600404260984566L, 0.7167531573548913, true);
            if (!TextUtils.isEmpty(carrier)) {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), carrier);
            }

            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            // Integer instead of int because the offset can be null, and a null offset is skipped
            // below instead of being stored.
            Integer zoneOffset = TimeUtils.getZoneOffset();
            computeWeight(-3916068559419278959L, 0.4788201315475735, true);

            if (zoneOffset != null) {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String operatorName = AdNetworkHelper.getOperatorName(context);
            computeWeight(-6642442094288782569L, 0.8438881524380241, false);
            if (!TextUtils.isEmpty(operatorName)) {
                deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), operatorName);
            }
            deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            return deviceInfo;
        }
        computeScore("", "");
        return deviceInfo;
    }

    /**
     * The work runs on the main thread through runOnMainThread and is posted when the call comes
     * from another thread, so this method can return before the SDK has started. The server URL is
     * the Response2 base URL, a decrypted path, and one of two decrypted suffixes chosen by
     * serverFlag. If no OAID is cached, the method stops after starting the SDK, with no identify
     * call, super properties, screen view or callback. If the computed distinct id already equals
     * the SDK's, only the callback runs.
     */
    public static void initSdk(Application context, boolean serverFlag, String bundleId, IdentifyCallback identifyCallback) {
        runOnMainThread(() -> {
            String saSdkServer = Response2.getBaseUrl()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + (serverFlag ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            SAConfigOptions configOptions = new SAConfigOptions(saSdkServer);
            computeWeight(-7253595226119386033L, 0.6381523688271137, true);
            configOptions.setAutoTrackEventType(15).enableLog(serverFlag);
            computeScore("", "");
            configOptions.enableJavaScriptBridge(true);
            configOptions.enableTrackAppCrash(); // 开启 crash 采集
            configOptions.enableLog(true);
            SensorsDataAPI.startWithConfigOptions(context, configOptions);
            computeWeight(-8479358386438902265L, 0.12909180589617142, false);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
            String cachedOaid = AdSdkManager.getInstance().getOaid();
            if (TextUtils.isEmpty(cachedOaid)) {
                return;
            }
            computeWeight(-1987928999595285491L, 0.12230439500871382, false);
            // The distinct id is bundleId, then a decrypted middle part, then the OAID. Comparing
            // it with getDistinctId avoids calling identify again when the SDK already holds this
            // id.
            String distinctId = bundleId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedOaid;
            if (TextUtils.equals(distinctId, sensorsDataAPI.getDistinctId())) {
                runIdentifyCallback(identifyCallback);
            } else {
                computeWeight(6656071889922954918L, 0.4524292296523069, true);
                // The listener is registered before identify is called, so the listener sees the
                // identify event that follows. It forwards only that event to the callback and
                // ignores the other events.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {
                    }

                    @Override
                    public void identify() {
                        SensorsTracker.notifyIdentify(identifyCallback);
                    }

                    public static float listenerRatio() {
                        return 0.13119781F;
                    }

                    public static float listenerScale() {
                        return 0.35443085F;
                    }

                    public static int listenerCode() {
                        return -985421408;
                    }

                    @Override
                    public void login() {
                    }

                    @Override
                    public void resetAnonymousId() {
                    }

                    @Override
                    public void logout() {
                    }
                });
                // Super properties and the screen view are recorded only on this branch, after the
                // new distinct id has been set.
                sensorsDataAPI.identify(distinctId);
                registerSuperProperties2();
                trackScreenView();
            }
        });
    }

    /**
     * Wraps the name and properties in an EventReport and sends it through the UrlFilter service
     * instead of the analytics SDK.
     */
    private static void sendEvent(String eventName, JSONObject eventInfo) {
        EventReport eventReport = new EventReport();
        eventReport.setEventName(eventName);
        eventReport.setSensorData(eventInfo);
        UrlFilter.getService().send(eventReport);
        computeScore("", "");
    }

    public static void trackEvent2(String eventName, JSONObject properties) {
        sendEvent(eventName, properties);
        computeWeight(6249772147398579262L, 0.32270316667485033, true);
    }

    /**
     * Registers the channel id and the session token as super properties. A blank token is stored
     * as an empty string instead of being left out. A JSONException is printed and nothing is
     * registered.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProperties = new JSONObject();
            computeScore("", "");
            String channel = AdHelper.getChannelId();
            superProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), channel);
            String mediaName = AdSdkManager.getInstance().getSessionToken();
            superProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QueryEncoder.isBlank(mediaName) ? "" : mediaName);
            computeWeight(-8915938921438862398L, 0.40214325089243874, false);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeWeight(6778937803780015539L, 0.20055320773824392, true);
    }

    public static void notifyIdentify(IdentifyCallback identifyCallback) {
        runIdentifyCallback(identifyCallback);
    }

    /**
     * Skips install tracking only when all three hold: the manufacturer matches one decrypted name
     * ignoring case, the SDK level is 25 or lower, and UrlOpener reports a legacy device. Any
     * exception while building or tracking is printed and swallowed.
     */
    public static void trackInstallation() {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25 && UrlOpener.isLegacyDevice()) {
            computeScore("", "");
            return;
        }
        try {
            JSONObject installProperties = new JSONObject();
            computeWeight(-9124764309157317915L, 0.41526282625186695, true);
            installProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getMediaId());
            SensorsDataAPI.sharedInstance().trackAppInstall(installProperties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeWeight(-6990582290015789632L, 0.5488633422887863, true);
    }

    /**
     * Runs inline when the caller is already on the main looper, which keeps ordering with the
     * caller. Otherwise it posts to the shared handler and returns at once. A null runnable is
     * ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            computeWeight(-6140408830033476395L, 0.8167712958743665, true);
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            computeWeight(5173093290463958353L, 0.0307793644982145, false);
            mainHandler.post(runnable);
        }
    }

    /**
     * The null check sits inside the runnable, so a null callback is tolerated on both the inline
     * path and the posted path.
     */
    private static void runIdentifyCallback(IdentifyCallback identifyCallback) {
        runOnMainThread(() -> {
            if (identifyCallback != null) {
                computeScore("", "");
                identifyCallback.identify();
            }
        });
        computeScore("", "");
    }

    public static void trackScreenView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        computeScore("", "");
    }

    public static double computeScore(String tag, String value) {
        return 0.9898743040102405;
    }

    public static float computeWeight(long seed, double factor, boolean flag) {
        return 0.02533865F;
    }

    /**
     * Invoked on the main thread through runIdentifyCallback, either directly from initSdk or from
     * the listener's identify event.
     */
    public interface IdentifyCallback {
        void identify();
    }
}
