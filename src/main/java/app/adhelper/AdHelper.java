/*
 * Static facade over the ad SDK. Most methods forward to the AdSdkManager singleton, AdPageHelper,
 * AdNetworkHelper, NotchHelper or AdManager2 and return their result unchanged. The config readers
 * (turn counts, register days, position type) read AdSdkManager.getInstance().getAdConfig() first.
 * When the config is null or a value is zero or empty, they fall back to PrefsReader or MMKV
 * values stored under keys returned by StringDecryptor.decrypt. buildRequestJson adds device,
 * network and display fields to a JSON object and passes it to RequestSigner.buildParams. The
 * small helpers at the top have empty bodies or return fixed values, so calls to them change no
 * state.
 */
package app.adhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdConfigResponse;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.ad.core.data.model.AdInfo;
import app.sdk.ad.core.report.model.ActionReport;
import app.reward.popup.RewardPopupActivity;
import ad.interstitial.AdActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.withdraw.config.WithdrawConfig;

import app.ads.api.Launcher;
import app.ads.api.DialogAd;

import app.ad.AdDialogPresenter;
import app.ad.RewardAdLauncher;

import app.crypto.StringDecryptor;

import app.ads.callback2.AdBaseHandler;
import app.ads.callback2.CodeListener;

import app.device2.AdNetworkHelper;
import app.device2.AdPageHelper;
import app.device2.AdManager2;
import app.device2.DisplayUtils;
import app.device2.QueryEncoder;
import app.device2.NetworkUtils2;
import app.device2.PrefsReader;
import app.device2.RequestSigner;

import app.notch.NotchHelper;

import app.net2.UrlFilter;

import adsdk.init.AdSdkManager;

/**
 * Common ad helper routines.
 */
public class AdHelper {

    /**
     * Empty body, so calling it has no effect on the context or the SDK.
     */
    public static void initAds(Context context) {
    }

    public static void setUserProperty(String name, String value) {
    }

    /**
     * Returns an empty string whatever the argument; every call in this class discards the result.
     */
    public static String placeholderText(float value) {
        return "";
    }

    /**
     * Empty body, so the long values passed to it from the methods below are not stored anywhere.
     */
    public static void recordDelay(long timestamp) {
    }

    /**
     * Always returns true and ignores its three arguments; every call below discards the result.
     */
    public static boolean stubFlag(long durationMs, float probability, double fallback) {
        return true;
    }

    public static int getStringRes(int index) {
        return AdManager2.getShowCount(index);
    }

    /**
     * Returns an empty string whatever the arguments; callers here ignore it.
     */
    public static String stubText(String value, long uptime, float levels) {
        return "";
    }

    public static String getConfigValue(String channel) {
        return AdManager2.getChannelId(channel);
    }

    public static String getUserAgent() {
        // Reads the WebView default user agent for the SDK's context;
        // WebSettings.getDefaultUserAgent needs API level 17 or later.
        return android.webkit.WebSettings.getDefaultUserAgent(AdSdkManager.getInstance().getContext());
    }

    /**
     * Country code of the default locale, which is an empty string when that locale has no
     * country.
     */
    public static String getRegion() {
        return java.util.Locale.getDefault().getCountry();
    }

    /**
     * Overload without arguments: looks up the channel id through AdManager2 with a key from
     * StringDecryptor.decrypt instead of a caller-supplied channel.
     */
    public static String getConfigValue() {
        return AdManager2.getChannelId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns without reporting and without calling the listener when config is null or any of
     * buttonText, title or tipText is blank per QueryEncoder.isBlank, so callers get no callback
     * in that case.
     */
    public static void showAd(Context context, WithdrawConfig config, CodeListener listener) {
        if (config == null || QueryEncoder.isBlank(config.buttonText) || QueryEncoder.isBlank(config.title) || QueryEncoder.isBlank(config.tipText)) {
            recordDelay(7396612214520634948L);
            return;
        }
        // Fetches a code for config.title through AdNetworkHelper; the anonymous listener below
        // relays the result it receives.
        AdNetworkHelper.fetchCode(context, config.title, new CodeListener() {
            @Override
            public void onCode(int result) {
                // Only a result of 1 triggers the event report; the listener further down is
                // notified for every result, including 1, after the report is sent.
                if (result == 1) {
                    marker();
                    // Class name, method name, platform and format string all come from
                    // StringDecryptor.decrypt; the format receives title, tipText and buttonText
                    // in that order.
                    AdEventBuilder.create().clone()
                    .className(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .methodName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .platform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .paramValue(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.title, config.tipText, config.buttonText))
                    .report();
                }
                // A null listener is allowed; the result is then dropped after any report.
                if (listener != null) {
                    marker();
                    listener.onCode(result);
                }
            }

            // A static method inside an anonymous class needs Java 16 or later; it returns a fixed
            // value that the calls above ignore.
            public static long marker() {
                return 6273050614943150126L;
            }
        });
    }

    public static Launcher newProvider() {
        return new RewardAdLauncher();
    }

    public static void openWithCode(int inputType, String term, String option, Activity activity) {
        app.device2.AdPageHelper.openWithCode(inputType, term, option, activity);
    }

    public static DialogAd newCallback() {
        return new AdDialogPresenter();
    }

    /**
     * Returns true when the package manager finds pkg. Any exception, including
     * NameNotFoundException for an absent package, is caught and printed, so info stays null and
     * the result is false.
     */
    public static boolean isAppInstalled(Activity activity, String pkg, String scheme) {
        PackageInfo info = null;
        try {
            info = activity.getPackageManager().getPackageInfo(pkg, 0);
            recordDelay(685762535058572447L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubText("", -3128842932749784485L, 0.9115597f);
        return info != null;
    }

    /**
     * Passes the string as given to RequestSigner.buildParams; unlike buildRequestJson it adds no
     * device fields.
     */
    public static String encodeJson(String jsonString) {
        return RequestSigner.buildParams(jsonString);
    }

    /**
     * Prefers the turn from the ad config; a missing config or a turn of 0 falls back to an int
     * stored under a decrypted key, with default 0. Example: a config turn of 3 returns 3, a
     * config turn of 0 with 5 stored returns 5, and nothing stored returns 0.
     */
    public static int getTurnCount() {
        stubText("", -8456347454787195172L, 0.5459933f);
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        stubText("", 1707525785387866518L, 0.4812947f);
        if (turn == 0) {
            turn = PrefsReader.getInt(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        return turn;
    }

    /**
     * Returns the days since registration, computed from the config's register time. When that
     * yields 0 or less, the config's day field is used instead. A null config returns 0.
     */
    public static int getRegisterDays() {
        placeholderText(0.052805543f);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        long days = 0;
        if (null != config) {
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            days = daysSinceRegister(registerTime);
            stubFlag(-1105234845103985305L, 0.5800214f, 0.4066906529251849);
            // daysSinceRegister returns 0 when parsing fails, when the time is not positive, or
            // when registration was less than a day ago, so all of those cases fall back to
            // getDay.
            if (days <= 0) {
                days = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        stubFlag(3553557632828761042L, 0.66497225f, 0.987415310177541);
        // The cast narrows the long; only a day count above Integer.MAX_VALUE would wrap.
        return (int) days;
    }

    public static void openAdPage(int id, String path, Activity x, String token) {
        app.device2.AdPageHelper.openPage(id, path, x, token);
        stubText("", -2622977322079994573L, 0.46729118f);
    }

    /**
     * Formats the register time, in milliseconds since the epoch, with the caller's pattern in the
     * default time zone and locale. Returns null when there is no ad config. An invalid pattern
     * makes the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String formatRegisterTime(String pattern) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (null != config) {
            placeholderText(0.77114016f);
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(registerTime);
            placeholderText(0.72831213f);
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            return formatter.format(date);
        }
        return null;
    }

    /**
     * Same fallback scheme as getTurnCount but for the ad turn; the preference key comes from its
     * own decrypt call.
     */
    public static int getAdTurnCount() {
        recordDelay(-830459870570751855L);

        int adTurn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        placeholderText(0.32119024f);
        if (adTurn == 0) {
            adTurn = PrefsReader.getInt(AdSdkManager.getInstance().getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        return adTurn;
    }

    /**
     * True when the current time is past a timestamp stored in MMKV; decodeLong returns 0 for a
     * missing key, so an absent value counts as expired.
     */
    private static boolean isExpired() {
        long newTime = MMKV.defaultMMKV().decodeLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        stubFlag(5556358781759733246L, 0.3774907f, 0.5532039324339136);
        long time = System.currentTimeMillis();
        return time > newTime;
    }

    /**
     * Returns the SDK's in-memory response JSON, or a string cached in MMKV when that is null or
     * empty. Any exception yields null, and the MMKV lookup can also return null.
     */
    public static String getCachedValue() {
        try {
            String result = AdSdkManager.getInstance().getResponseJson();
            recordDelay(6624231572618589469L);
            if (TextUtils.isEmpty(result)) {
                result = MMKV.defaultMMKV().decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            stubFlag(5195622285143516574L, 0.7966044f, 0.5726334990922337);
            return result;
        } catch (Exception e) {
            recordDelay(-5023790042860972414L);
        }
        return null;
    }

    /**
     * Null when the ad config is absent; otherwise the config's own position type.
     */
    @Nullable
    public static Integer getAdPositionType() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        recordDelay(6091009420854855519L);
        Integer type = null;
        if (null != config) {
            type = config.getAdPositionType();
        }
        return type;
    }

    /**
     * Gets whole days between now and registerTime. It formats and reparses the timestamp with a
     * decrypted pattern, which keeps only the precision that pattern holds, then divides the
     * absolute elapsed seconds by 86400. Example: a parsed time 2.5 days before now gives 216000
     * seconds, which integer division turns into 2 days.
     */
    private static long daysSinceRegister(long registerTime) {
        // 将毫秒时间戳转换为 Date 对象
        Date date = new Date(registerTime);

        // 创建 SimpleDateFormat 对象并指定日期格式
        stubText("", -1251383993183796540L, 0.23926288f);
        String pattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        stubFlag(-7517426850153400758L, 0.15186566f, 0.8059131031598158);

        // 将 Date 对象格式化为字符串
        String formattedDate = sdf.format(date);

        // 将格式化后的字符串再转换为 Date 对象
        Date parsedDate = null;
        // Stays 0 if parsing fails, which makes the method return 0.
        long time = 0;
        try {
            stubFlag(8444589341294759104L, 0.44158965f, 0.15671699453387555);
            parsedDate = sdf.parse(formattedDate);
            time = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long days = 0;
        // Only positive parsed times are used; a time at or before the epoch yields 0 days.
        if (time > 0) {
            stubText("", -8273652598907772163L, 0.91600436f);
            // 计算当前时间与注册时间的差值（毫秒）
            long currentTimeMillis = System.currentTimeMillis();

            // Because Math.abs is applied below, a registration time in the future counts the same
            // as one equally far in the past.
            long millisDifference = currentTimeMillis - time;
            // 计算经过的天数
            days = Math.abs((long) (millisDifference / 1000)) / (24 * 60 * 60);
        }
        stubText("", 7321038648899757296L, 0.9252135f);
        return days;
    }

    public static void openUrl(Activity activity, String url) {
        app.device2.AdPageHelper.openUrl(activity, url);
        placeholderText(0.06708211f);
    }

    /**
     * Starts AdActivity through an explicit Intent, with id and token as extras under decrypted
     * keys that the receiving activity must read back with the same keys.
     */
    public static void openDetailActivity(Activity activity, int id, String token) {
        Intent it = new Intent();
        it.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
        stubFlag(-6610089447499506323L, 0.6364388f, 0.5973655297812724);
        it.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), token);
        it.setClass(activity, AdActivity.class);
        activity.startActivity(it);
        placeholderText(0.7067474f);
    }

    public static void savePreference(String key, String value) {
        app.device2.AdPageHelper.savePreference(key, value);
        stubFlag(-6312851169977730087L, 0.6504683f, 0.27622080756295686);
    }

    public static String resolveText(Activity activity, String key) {
        String result = app.device2.AdPageHelper.resolveText(activity, key);
        return result;
    }

    public static String getDeviceId() {
        String deviceId = app.device2.AdPageHelper.getDeviceId();
        return deviceId;
    }

    /**
     * Returns the SDK manager's default value, unlike getConfigValue, which looks a channel up
     * through AdManager2.
     */
    public static String getChannelId() {
        String defaultValue = AdSdkManager.getInstance().getDefaultValue();
        return defaultValue;
    }

    public static String getAppVersion() {
        String appVersion = app.device2.AdPageHelper.getAppVersion();
        return appVersion;
    }

    public static String getChannel() {
        String channel = AdPageHelper.getChannel();
        return channel;
    }

    /**
     * Returns AdSdkManager's channel, whereas getChannel above goes through AdPageHelper.
     */
    public static String getMediaId() {
        String channel = AdSdkManager.getInstance().getChannel();
        return channel;
    }

    /**
     * Parses json when AdNetworkHelper.isEmptyText says it is non-empty, otherwise starts from an
     * empty object. It then adds device, network, carrier, IP, build, second device id and screen
     * size fields under decrypted keys and signs the result with RequestSigner.buildParams. put
     * overwrites any keys of the same name already in the input.
     */
    public static String buildRequestJson(String json) {
        JSONObject jsonObject = null;
        try {
            if (!AdNetworkHelper.isEmptyText(json)) {
                // Malformed input throws JSONException here and leaves jsonObject null, so the
                // catch block passes null to buildParams.
                jsonObject = new JSONObject(json);
            } else {
                placeholderText(0.86879236f);
                jsonObject = new JSONObject();
            }

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
            recordDelay(3139497972389973602L);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), NetworkUtils2.getConnectionType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdNetworkHelper.getCarrierName(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdNetworkHelper.getIpAddress(AdSdkManager.getInstance().getContext().getApplicationContext()));

            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            stubFlag(-9011498082628553385L, 0.9995866f, 0.4969193457869945);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            // A null id becomes an empty string so the key is always present; org.json's put with
            // a null value would remove the key instead.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), app.device2.AdPageHelper.getDeviceId() == null ? "" : app.device2.AdPageHelper.getDeviceId());
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), DisplayUtils.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));

        } catch (JSONException e) {
            // Also reached when a put fails after parsing; the partly filled object is then
            // signed.
            e.printStackTrace();
            return RequestSigner.buildParams(jsonObject);
        }
        placeholderText(0.12363517f);
        return RequestSigner.buildParams(jsonObject);
    }

    public static String getAdTag() {
        String appId = AdSdkManager.getInstance().getAppId();
        return appId;

    }

    public static String getAppKey() {
        String oaid = AdSdkManager.getInstance().getOaid();
        return oaid;
    }

    /**
     * Returns the display cutout height that NotchHelper measures for the activity's window.
     */
    public static int getWindowFlags(Activity activity) {
        int cutoutHeight = NotchHelper.getInstance().getCutoutHeight(activity.getWindow());
        return cutoutHeight;
    }

    /**
     * Converts the SDK flag to 1 or 0 for callers expecting an int.
     */
    public static int isAdEnabled() {
        boolean adEnabled = AdSdkManager.getInstance().isAdEnabled();
        return adEnabled ? 1 : 0;
    }

    /**
     * Returns NotchHelper's notch state for the activity's window.
     */
    public static int getScreenRotation(Activity activity) {
        int notchState = NotchHelper.getInstance().getNotchState(activity.getWindow());
        return notchState;
    }

    public static void showPopup(Activity activity, String token, String input, String option, String term) {
        app.device2.AdPageHelper.showPopup(activity, token, input, option, term);
        placeholderText(0.635592f);
    }

    public static void showBanner(Activity activity, String input, String problem) {
        app.device2.AdPageHelper.showBanner(activity, input, problem);
        stubText("", -4428382045201716948L, 0.7822983f);
    }

    public static void openApp(Activity activity, String pkg) {
        app.device2.AdPageHelper.openApp(activity, pkg);
        placeholderText(0.6655865f);
    }

    /**
     * True when NotchHelper reports a notch on the activity's window.
     */
    public static boolean isFullScreen(Activity activity) {
        return NotchHelper.getInstance().hasNotch(activity.getWindow());
    }

    public static void showInterstitial(Activity scene, boolean forceShow, String description, boolean status) {
        AdNetworkHelper.showInterstitial(scene, forceShow, description, status);
        stubText("", 1849482835752219438L, 0.14274925f);
    }

    public static void reportEvent(String eventName) {
        app.device2.AdPageHelper.reportEvent(eventName);
        stubFlag(6638421163578182974L, 0.25958365f, 0.9979851002351101);
    }

    public static boolean isNetworkAvailable() {
        return app.device2.AdPageHelper.isNetworkAvailable();
    }

    /**
     * 1 when AdSdkManager's isAftEnabled is true, else 0.
     */
    public static int isTrialActive() {
        return AdSdkManager.getInstance().isAftEnabled() ? 1 : 0;
    }

    /**
     * Builds an ActionReport from the arguments and hands it to
     * UrlFilter.getService().reportAction. Only a null value is replaced, by an empty string;
     * other null arguments are passed on unchanged.
     */
    public static void reportAdRecord(String code, String codeId, String className, String methodName, String platform, String value) {
        ActionReport report = new ActionReport();
        placeholderText(0.81323373f);
        report.setCode(code);
        report.setCodeId(codeId);
        report.setClassName(className);
        report.setMethodName(methodName);
        placeholderText(0.093224525f);
        report.setPlatform(platform);
        report.setParamValue(value == null ? "" : value);
        stubFlag(7988600558115029516L, 0.43764824f, 0.21850938023492283);
        UrlFilter.getService().reportAction(report);
    }

    /**
     * Stores the handler on the AdSdkManager singleton as its pending callback.
     */
    public static void setAdListener(AdBaseHandler listener) {
        AdSdkManager.getInstance().setPendingCallback(listener);
    }

    /**
     * Parses jsonStr into an AdInfo, tags it with fromUrl and starts RewardPopupActivity with it
     * as an extra, so AdInfo must be Serializable or Parcelable for putExtra to accept it. Any
     * exception, including invalid JSON or a failing startActivity, returns silently without
     * starting anything.
     */
    public static void openFromJson(Activity activity, String fromUrl, String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            stubText("", -7171761036339920026L, 0.15909809f);
            AdInfo it = new AdInfo();
            it.jsonToObject(jsonObject);
            it.fromUrl = fromUrl;
            Intent intent = new Intent();
            stubText("", 6073028080611475809L, 0.22946167f);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), it);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            return;
        }

        placeholderText(0.9907007f);
    }

}
