/*
 * Initializes the TTAdSdk mediation SDK once per instance and reports the result to an optional
 * InitCallback. init rejects repeat calls and an empty app id, then runs onAppIdChanged, builds a
 * TTAdConfig from AdSdkManager singleton state, calls TTAdSdk.init and then TTAdSdk.start. The
 * start callback measures the time since startMs and passes it to reportResult before it notifies
 * the caller. Tracking events go out only when the ad config template's trackMInit value equals a
 * stored string.
 */
package adsdk.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdConfig;
import app.sdk.core.data.model.AdConfigResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.crypto.StringDecryptor;

import app.adhelper.AdHelper;

import app.adhelper.SensorsTracker;

import app.device2.AdNetworkHelper;

public class AdSdkInitializer {
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }

    /**
     * Set before the start callback arrives and never reset, so once a valid appId has been
     * accepted, every later init on this instance returns early, even after a failed start.
     */
    private final Context context;
    private boolean initialized;
    /**
     * Stays false until onAppIdChanged reads it from MMKV; both tracked events include it.
     */
    private boolean reportEnabled;

    public AdSdkInitializer(Context context) {
        this.context = context;
    }

    /**
     * The callback may be null. A repeat call returns without invoking the callback. A null or
     * empty appId fails with code -1 and leaves initialized false, so the caller can retry.
     */
    public void init(String appName, String appId, boolean debug, final InitCallback callback) {
        if (initialized) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Marked here rather than in success(), so a second init made while start is still pending
        // also returns early.
        initialized = true;

        String configSummary = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appId;
        final long startMs = System.currentTimeMillis();

        // Runs before the config is built and before startMs is used, so reportEnabled is already
        // loaded when reportResult reads it.
        onAppIdChanged(appId);
        TTAdConfig adConfig = buildSdkConfig(appName, appId, debug);
        // init must come before start; the start callback alone delivers the outcome to the
        // caller.
        TTAdSdk.init(context, adConfig);

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Timing covers everything since startMs. For example, startMs 1000 and a callback
                // at 1350 give 350 ms.
                long elapsed = System.currentTimeMillis() - startMs;
                reportResult(true, elapsed);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String failSummary = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + " " + msg;
                long elapsed = System.currentTimeMillis() - startMs;
                reportResult(false, elapsed);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * The localExtra map carries two counts from AdHelper and two flags from AdSdkManager, read
     * once at build time. It is combined with the user segment and publisher did into the
     * mediation config.
     */
    private TTAdConfig buildSdkConfig(String appName, String appId, boolean debug) {
        HashMap<String, Object> localExtra = new HashMap<>();

        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (AdHelper.getTurnCount()));

        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (AdHelper.getAdTurnCount()));

        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (AdSdkManager.getInstance().isAdEnabled()));

        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (AdSdkManager.getInstance().isAftEnabled()));

        MediationConfig mediationConfig = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserInfoSegment())
                .setPublisherDid(AdNetworkHelper.getPublisherDid(context))
                .setLocalExtra(localExtra)
                .build();

        // data receives the JSON array from buildRitConfigJson, which is "[]" when there is no ad
        // config or no positive rit value.
        return new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitConfigJson())
                .debug(debug)
                .useMediation(true)
                .setMediationConfig(mediationConfig)
                .customController(createCustomController())
                .build();
    }

    /**
     * The user id is the OAID and the channel comes from the manager. Dimension entries with a
     * null or empty key or value are dropped, so {a:"1", b:""} becomes {a:"1"}. If nothing
     * remains, setCustomInfos is skipped instead of being given an empty map.
     */
    private MediationConfigUserInfoForSegment buildUserInfoSegment() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();

        userInfo.setUserId(AdSdkManager.getInstance().getOaid());
        userInfo.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null && config.getDimension() != null) {
            Map<String, String> source = config.getDimension();
            Map<String, String> filtered = new HashMap<>();
            for (Map.Entry<String, String> entry : source.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    filtered.put(key, value);
                }
            }
            if (!filtered.isEmpty()) {
                userInfo.setCustomInfos(filtered);
            }
        }

        return userInfo;
    }

    /**
     * Yields at most one element. A rit value of 1234 gives one object with two string fields, the
     * second being "1234". A rit value of zero or below, or a null config, gives "[]". If a put
     * throws, the partly filled object is still added.
     */
    private String buildRitConfigJson() {
        JSONArray jsonArray = new JSONArray();
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();

        if (adConfig != null) {
            int adPositionId = adConfig.getRitValue();
            if (adPositionId > 0) {
                JSONObject ritItem = new JSONObject();
                try {
                    ritItem.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    ritItem.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(adPositionId));
                } catch (Throwable ignored) {
                    // no-op
                }
                jsonArray.put(ritItem);
            }
        }

        return jsonArray.toString();
    }

    /**
     * Denies the SDK phone state, Android ID, location, audio recording and Wi-Fi state.
     * getDevOaid returns the manager's device id when AdNetworkHelper.isValid accepts it, and
     * otherwise falls back to the TTCustomController default.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (AdNetworkHelper.isValid(deviceId)) {
                    return deviceId;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }
        };
    }

    /**
     * Loads a stored flag into reportEnabled, with true as the default when the key is absent. It
     * tracks the app id and that flag only if tracking is enabled. It then always writes false to
     * MMKV, whether tracking ran or not.
     */
    private void onAppIdChanged(String newAppId) {
        reportEnabled = MMKV.defaultMMKV().getBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

        if (isTrackEnabled()) {
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), newAppId);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportEnabled);
            } catch (Throwable ignored) {
                // no-op
            }
            SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        }

        MMKV.defaultMMKV().putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Returns true only when the ad config and its template both exist and trackMInit equals the
     * expected string. Any null along the way gives false.
     */
    private boolean isTrackEnabled() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig innerConfig = adConfig.getTemplate();
            if (innerConfig != null) {
                return TextUtils.equals(innerConfig.getTrackMInit(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Called from both start callbacks. When tracking is on, the event carries the cost in
     * milliseconds, the reportEnabled value loaded in onAppIdChanged, and the success flag.
     */
    private void reportResult(boolean success, long costMs) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + costMs + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (isTrackEnabled()) {
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), costMs);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportEnabled);
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignored) {
                // no-op
            }
            SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        }
    }

}
