/*
 * Coordinates a singleton ad-SDK startup. setup stores the application and request config, creates
 * the OAID loader and initializes MMKV, the tracker and the event handler. initWithListener or
 * startInit register callbacks and start a chain: OAID request, server clock sync, Analytics
 * receiver, then a device-info report whose response becomes the ad config. A good response feeds
 * initSdks, which starts ATSDK and the platform initializer and, on matching devices, the splash
 * and HiAd SDKs, then reports turn flags and fetches an announcement. Each result goes through
 * postResult to the main thread, where every pending callback fires once and is removed.
 */
package adsdk.init;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.BaseResponse;
import app.sdk.core.data.model.SplashConfig;
import app.sdk.ad.core.report.model.DeviceInfo;
import app.sdk.core.data.model.UserInfoBean;
import app.sdk.core.data.model.AdConfig2;
import app.sdk.core.data.model.AdConfigResponse;
import app.ad.popup.AnnouncementActivity;
import app.config6.SdkManager;
import com.app.ad.sdk.impl.EventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ads.api.AdRequest;
import app.ads.api.AdSdk;
import app.ads.api.InitCallback;

import timing.LaunchScheduler;
import app.ads3.ServerClock;

import app.crypto.StringDecryptor;

import analytics.Analytics;

import app.device2.PrefsReader;
import app.device2.DeviceSecurityChecker;
import app.device2.DailyAdState;
import app.device2.OaidProvider;
import app.device2.AdManager2;
import device.StringUtils2;
import app.device2.QueryEncoder;
import app.device2.HashUtil;
import app.device2.PackageInfoHelper;

import splash.AdCallback;
import splash.AdReporter;

import adrequest.AdRequestConfig;

import app.ads.callback2.AdBaseHandler;

import annotations.Required;

import tracker.TrackerManager;

import registry.HandlerRegistry;

import app.net2.Callback2;
import app.net2.UrlFilter;

import withdraw.WithdrawLoader;

/**
 * Shared state lives in the fields below: adConfig and configJson are null until a report
 * succeeds, and most getters and gates read them, so their values depend on how far the startup
 * chain has progressed.
 */
public class AdSdkManager {

    private static final String RESERVED_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Persistent MMKV flag for the first-show report; once true it survives restarts, and
     * setPendingCallback then fires handlers at once instead of storing them.
     */
    private static final String shownFlagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    // ===== 单例 =====
    private static volatile AdSdkManager instance;

    // 初始化回调
    private final List<InitCallback> callbacks = new ArrayList<>();
    /**
     * Bound to the main looper so init callbacks run on the UI thread, whichever network or SDK
     * thread produced the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 广告 SDK 标记
    private boolean huaweiAdsEnabled;   // 华为广告已初始化
    /**
     * Set at the end of setup; both setup and initWithListener check it so the one-time library
     * initialization is not repeated.
     */
    private boolean alliance;           // setup 已执行
    /**
     * Set only inside loadSplashAd, before the splash load completes; getSplashInfo returns null
     * while it is false.
     */
    private boolean splashAdEnabled;    // 开屏广告已初始化
    /**
     * Set before the announcement request and never cleared in this class, so each instance
     * fetches the announcement at most once, even after an error.
     */
    private boolean 配置请求中;          // 公告已请求

    // SDK 状态
    public AdRequest requestConfig;
    private Application application;
    /**
     * Raw text of the last accepted config response; getFtValue and getAftValue run their regex
     * over this text, not over the parsed model.
     */
    private String configJson;
    private String oaid;
    private UserInfoBean sessionInfo;
    /**
     * Parsed config, null until uploadOaid gets a status-0 response with a model; applyPlatforms,
     * verifyFtSign and reportTurns read it.
     */
    private AdConfigResponse.AdConfigModel adConfig;
    /**
     * Created only in setup, so prepareSdk and getDeviceId need setup to have run first.
     */
    private OaidProvider configLoader;
    /**
     * Created only in initWithListener; applyPlatforms calls it, so a chain started only through
     * startInit has no initializer to call.
     */
    private AdSdkInitializer initializer; // 初始化器

    // 首次展示上报
    private AdBaseHandler pending;

    // ===== 单例获取 =====

    public static AdSdkManager getInstance() {
        // Double-checked locking on the volatile field yields one shared instance; the public
        // constructor can still create separate instances with their own callback lists.
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public AdSdkManager() {
    }

    /** Registers callback and kicks off async init. */
    public void startInit(InitCallback callback) {
        // Duplicate registrations are ignored, so a callback registered twice is notified once per
        // result.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // Always consults the singleton's config: if one is loaded, the SDKs are initialized again
        // and a fresh result is posted; otherwise the whole OAID and upload chain runs.
        if (getInstance().getAdConfig() != null) {
            // Config already loaded
            initSdks();
        } else {
            prepareSdk();     // 异步启动
        }
    }

    public Context getContext() {
        return application;
    }

    private void prepareSdk() {
        // 先获取 Oaid，再加载配置
        configLoader.requestOaid(application, this::startAdLoading);
    }

    /** Inits the provided application context and config. */
    public void initWithListener(Application application, AdRequest config,
                                 InitCallback callback) {
        // A new initializer replaces any previous one on every call.
        this.initializer = new AdSdkInitializer(application);
        if (!alliance) setup(application, config);
        // The callback is registered before prepareSdk, so it is in the list when the asynchronous
        // result is dispatched.
        addListener(callback);
        prepareSdk();
    }

    /** Stores the application context and config for later use. */
    public void setup(Application application, AdRequest sdkConfig) {
        if (alliance) return;
        this.application = application;
        this.requestConfig = sdkConfig;
        this.configLoader = new OaidProvider();
        MMKV.initialize(application);
        TrackerManager.getTracker().init(this.application);
        HandlerRegistry.register(new EventHandler());
        alliance = true;
    }

    // 向列表添加初始化回调
    private synchronized void addListener(InitCallback callback) {
        if (callback == null) return;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Sets the SDK ad configuration. */
    public void setSdkConfig(AdRequest config) {
        this.requestConfig = config;
    }

    /** Sets the user info used for logging. */
    public void setSessionInfo(UserInfoBean info) {
        this.sessionInfo = info;
    }

    /** Triggers SDK initialization using current config. */
    private void initSdks() {
        // 总开关检查
        if (StringUtils2.getAppId() <= 25 && StringUtils2.isDebug()) {
            if (!isAdEnabled()) {
                postResult(true, 0, null);
                return;
            }
        }

        // 未开启 Aft 时关闭安装状态采集
        if (!isAftEnabled()) {
            // When the signed aft flag is off, app install-status collection is turned off in
            // GlobalSetting before any platform starts.
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        // Only applyPlatforms posts the init result; the splash and HiAd steps after it set their
        // own flags and never affect what callbacks receive.
        applyPlatforms();
        loadSplashAd();
        initHuaweiAds();
    }

    /**
     * Returns the first group matched for the given key in the response text.
     */
    private String extractByRegex(String srcAttr, String responseText) {
        if (TextUtils.isEmpty(responseText)) return null;
        try {
            // The key is placed between a fixed prefix and suffix without quoting, so regex
            // metacharacters in it are interpreted; the value is capture group 1 of the first
            // match.
            String patternStr = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + srcAttr +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Matcher matcher = Pattern.compile(patternStr).matcher(responseText);
            // Any exception here, such as a bad pattern or a pattern without group 1, is
            // swallowed, and the caller gets null.
            if (matcher.find()) return matcher.group(1);
        } catch (Throwable ignored) {}
        return null;
    }

    /**
     * Returns the OAID held by the config loader.
     */
    public String getDeviceId() {
        // Returns null before setup, when there is no loader yet.
        return configLoader != null ? configLoader.getOaid() : null;
    }

    /** Returns the app id from the loaded config, else from the request config. */
    public String getAppId() {
        // Only a positive config app id is used; for example adConfig app id 0 falls back to the
        // request config's app id, or null if that is blank.
        if (adConfig != null && adConfig.getAppId() > 0) {
            return "" + adConfig.getAppId();
        }
        return getSdkAppKey();
    }

    public String getChannel() {
        // A blank config channel falls back to getSdkUserId, which returns the request config's
        // session token, or null.
        if (adConfig != null && !StringUtils2.isBlank(adConfig.getChannel())) {
            return adConfig.getChannel();
        }
        return getSdkUserId();
    }


    public String getDefaultValue() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void startAdLoading(String imei) {
        ServerClock.syncServerTime(application);
        // The OAID passed in is not used here; uploadOaidAsync reads the id from the loader later.
        // The upload starts only when Analytics invokes this completion runnable after setup of
        // its receiver.
        Analytics.initReceiver(application, requestConfig.isDebugMode(), requestConfig.getAppId(), () -> uploadOaidAsync());
    }

    /** 拉取公告，有内容时打开公告页。 */
    private void fetchAndLaunch() {
        // 防重入：已请求过时跳过
        if (配置请求中) {
            return;
        }
        配置请求中 = true;
        // Errors are ignored and the re-entry flag stays set, so no retry happens.
        UrlFilter.getService().request(new Callback2() {
            @Override
            public void onError(int httpCode, String msg, String responseBody) {
            }

            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject responseJson = new JSONObject(responseBody);
                    // Without the data object nothing is shown; getInt and getString throw when
                    // their keys are missing, and the catch below then skips the page silently.
                    JSONObject dataObj = responseJson.optJSONObject(StringDecryptor.decrypt(new byte[]{55, 70, 62, 76, 54}, new byte[]{}));
                    if (dataObj != null) {
                        int typeVal = dataObj.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String content = dataObj.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        Intent noticeIntent = new Intent(getApplicationOf(AdSdkManager.this), AnnouncementActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an activity.
                        noticeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        noticeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        noticeIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), content);
                        // Any nonzero type value is passed as true, zero as false.
                        noticeIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), typeVal != 0);
                        getApplicationOf(AdSdkManager.this).startActivity(noticeIntent);
                    }
                } catch (Throwable ignored) {}
            }
        });
    }

    /**
     * Schedules the OAID upload.
     */
    private void uploadOaidAsync() {
        // The upload runs when ServerClock.runWhenReady invokes it, after the clock sync started
        // in startAdLoading.
        ServerClock.runWhenReady(() -> uploadOaidOnInit());
    }

    /** Uploads the OAID, then hands the application to the ad SDK. */
    private void uploadOaidOnInit() {
        uploadOaid(getDeviceId());
        // AdSdk.start is called whatever the upload outcome, since nothing here checks it.
        AdSdk.start(application);
    }

    /** Initializes the configured platforms and reports the result. */
    private void applyPlatforms() {
        AdConfigResponse.AdConfigModel adConfig = getAdConfig();
        if (adConfig == null) {
            // A missing config reports failure with code -1, and no platform is initialized.
            postResult(false, -1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfigResponse.PlatformBean> platformList = adConfig.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
            // An empty platform list counts as success, and the initializer is not called.
            postResult(true, 0, null);
            return;
        }

        // Only the first platform whose channel equals one of the two names starts ATSDK; later
        // matches are ignored because of the break.
        for (AdConfigResponse.PlatformBean bean : platformList) {
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(bean.getChannel()) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                initAnythink(adConfig, bean.getId(), bean.getAppKey());
                break;
            }
        }

        String channelId = AdManager2.getChannelId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The initializer's outcome decides the result posted to callbacks; the collecting flag is
        // the debug mode, or true when no request config is set.
        initializer.init(requestConfig.getLabel(), channelId, isSdkCollecting(), new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                notifyResult(AdSdkManager.this, true, 0, null);
            }

            @Override
            public void onFailed(int code, String message) {
                notifyResult(AdSdkManager.this, false, code, message);
            }
        });
    }

    /**
     * Initializes ATSDK with the non-empty dimension values as custom map.
     */
    private void initAnythink(AdConfigResponse.AdConfigModel config, String appId, String appKey) {
        try {
            Map<String, String> dimension = config.getDimension();
            // Empty values are dropped, e.g. {a:"x", b:""} becomes {a:"x"}; if every value is
            // empty, initCustomMap is not called. Errors while building the map are swallowed so
            // SDK init still runs.
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, Object> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customMap.size() > 0) {
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception ignored) {
        }
        // Device-info upload denial and the integration check are applied before ATSDK.init, so
        // they are in effect when the SDK starts.
        ATSDK.deniedUploadDeviceInfo(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
    }

    /**
     * Marks splash ads enabled and loads the splash SDK on matching devices.
     */
    private void loadSplashAd() {
        AdRequest config = requestConfig;
        if (config == null) return;
        AdConfig2 splashInfo = config.getTargetInfo();
        if (splashInfo == null) return;
        String platform = splashInfo.getChannel();
        String mediaId = splashInfo.getMediaId();
        // Requires a manufacturer match (case-insensitive), the splash channel equal to
        // getChannel(), and a media id.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(platform, getChannel())
                && !TextUtils.isEmpty(mediaId)) {
            // The splash SDK loads only when the signed ft flag is off; when it is on, the method
            // returns and the flag stays false.
            if (isAdEnabled()) return;
            // Set before loading, so getSplashInfo returns the target info even if the load later
            // fails.
            splashAdEnabled = true;

            // 构建广告请求配置
            AdRequestConfig splashRequest = new AdRequestConfig.Builder()
                    .setMediaId(splashInfo.getMediaId())
                    .setMuted(true)
                    .build();

            AdReporter.getInstance().load(application, splashRequest, new AdCallback() {
                @Override
                public void onSuccess(@Required WithdrawLoader loader) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader;
                }

                @Override
                public void onError() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
            });
        }
    }

    /**
     * Initializes the Huawei ads SDK on matching devices.
     */
    private void initHuaweiAds() {
        AdRequest config = requestConfig;
        if (config == null) return;
        SplashConfig splash = config.getCallback();
        if (splash == null) return;
        String isdnTarget = splash.getChannel();
        // Same manufacturer and channel test as the splash path, using the callback config's
        // channel and no media id.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(isdnTarget, getChannel())) {
            if (isAdEnabled()) return;
            // Makes getSdkPlatformInfo return the callback config from now on.
            huaweiAdsEnabled = true;
            IHiAd hiAds = HiAd.getInstance(application);
            hiAds.initLog(true, 4);
            hiAds.setAppInstalledNotify(false);
            hiAds.setAppInstalledNotify(true);
            hiAds.setAppActivateStyle(1);
            hiAds.setAppActivateStyle(2);
            hiAds.enableUserInfo(true);
        }
    }

    /**
     * Returns the device OAID, reading it once when not cached.
     */
    public String getOaid() {
        // A blank cache is read again on each call until a non-blank value arrives; with no
        // application it stays unset. Read failures are swallowed.
        if (StringUtils2.isBlank(oaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        oaid = StringUtils2.getOaid(application);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return oaid;
    }

    /**
     * Uploads device info and stores the returned config.
     *
     * @param oaid OAID obtained from the system, may be null
     */
    public void uploadOaid(String oaid) {
        DeviceInfo config = new DeviceInfo();
        // The page title is sent as the ext field; the OAID is added only when non-blank.
        config.setExt(requestConfig.getPageTitle());
        if (!StringUtils2.isBlank(oaid)) {
            config.setOaid(oaid);
        }
        SdkManager.getInstance().setApplication(application);

        UrlFilter.getService().report(config, new Callback2() {
            @Override
            public void onSuccess(String response) {
                AdConfigResponse configResponse = QueryEncoder.fromJsonToClass(response, AdConfigResponse.class);
                // A null parse, a missing model or any nonzero status (e.g. status 1) is treated
                // as failure: it is logged with the raw response, callbacks get -1, and the
                // announcement is still fetched.
                if (configResponse == null || configResponse.getModel() == null || configResponse.getStatus() != 0) {
                    try {
                        JSONObject body = new JSONObject();
                        body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), response);
                        UrlFilter.getService().ttl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body);
                    } catch (Exception ignored) {
                    }
                    notifyResult(AdSdkManager.this, false, -1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String msg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                    fetchAndLaunchStatic(AdSdkManager.this);
                    return;
                }

                // The response text and model must be stored before initSdksStatic, because
                // applyPlatforms, verifyFtSign and reportTurns read them.
                setResponseJson(AdSdkManager.this, response);
                assignAdConfig(AdSdkManager.this, configResponse.getModel());
                // Both turn counters go to preferences and the raw response to MMKV, so they
                // persist beyond this process.
                PrefsReader.putInt(getApplicationOf(AdSdkManager.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configResponse.getModel().getTurn());
                PrefsReader.putInt(getApplicationOf(AdSdkManager.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configResponse.getModel().getAdTurn());
                MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), response);
                DailyAdState.resetDailyFlags(configResponse.getModel());
                initSdksStatic(AdSdkManager.this);
                Analytics.trackInstallation();
                LaunchScheduler.getInstance().scheduleLaunch(getApplicationOf(AdSdkManager.this));
                reportTurnsStatic(AdSdkManager.this);
                // The announcement is fetched after every upload outcome: success, bad response
                // and error.
                fetchAndLaunchStatic(AdSdkManager.this);
            }

            @Override
            public void onError(int status, String message, String localError) {
                // The server message is preferred; the local error text is used only when the
                // message is empty.
                String reason = TextUtils.isEmpty(message) ? localError : message;
                try {
                    JSONObject body = new JSONObject();
                    body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), status);
                    body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason);
                    UrlFilter.getService().ttl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body);
                } catch (Exception ignored) {
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String errMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason;
                notifyResult(AdSdkManager.this, false, -1, reason);
                fetchAndLaunchStatic(AdSdkManager.this);
            }
        });
    }

    public String getModelId() {
        // Returns the session model's id, or null when no session is set or the id is blank.
        if (sessionInfo == null || StringUtils2.isBlank(sessionInfo.getModel().getId())) return null;
        return sessionInfo.getModel().getId();
    }

    public String getSdkUserId() {
        // Each getter below returns one request-config field, or null when there is no config or
        // the field is blank.
        if (requestConfig == null || StringUtils2.isBlank(requestConfig.getSessionToken())) return null;
        return requestConfig.getSessionToken();
    }

    public String getSessionToken() {
        if (requestConfig == null || StringUtils2.isBlank(requestConfig.getLabel())) return null;
        return requestConfig.getLabel();
    }

    public String getSdkAppKey() {
        if (requestConfig == null || StringUtils2.isBlank(requestConfig.getAppId())) return null;
        return requestConfig.getAppId();
    }

    public String getSdkMediaId() {
        if (requestConfig == null || StringUtils2.isBlank(requestConfig.getAdUnitId())) return null;
        return requestConfig.getAdUnitId();
    }

    public boolean isSdkCollecting() {
        // Defaults to true when no request config is set.
        if (requestConfig != null) return requestConfig.isDebugMode();
        return true;
    }

    public AdConfig2 getSplashInfo() {
        // Null until loadSplashAd has enabled splash ads.
        if (!splashAdEnabled || requestConfig == null) return null;
        return requestConfig.getTargetInfo();
    }

    public SplashConfig getSdkPlatformInfo() {
        if (huaweiAdsEnabled && requestConfig != null) {
            return requestConfig.getCallback();
        }
        return null;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public int getVersionCode() {
        return 4036;
    }

    public TTAdManager getTtAdManager() {
        return TTAdSdk.getAdManager();
    }

    public boolean isAdEnabled() {
        // The ft flag is trusted only when verifyFtSign passes; an unsigned or mismatched config
        // always yields false.
        if (verifyFtSign()) {
            return isFtEnabled(adConfig.getFt());
        }
        return false;
    }

    public boolean isAftEnabled() {
        if (verifyFtSign()) {
            return isFlagOn(adConfig.getAft());
        }
        return false;
    }

    public UserInfoBean getSessionInfo() {
        return sessionInfo;
    }

    public String getUserToken() {
        BaseResponse response = sessionInfo;
        if (response == null || response.getExt() == null || StringUtils2.isBlank(sessionInfo.getExt().getToken())) return null;
        return sessionInfo.getExt().getToken();
    }

    /**
     * These static helpers let the anonymous callbacks above reach private state and methods of a
     * given instance.
     */
    public static Application getApplicationOf(AdSdkManager self) {
        return self.application;
    }

    public static AdConfigResponse.AdConfigModel assignAdConfig(AdSdkManager self, AdConfigResponse.AdConfigModel model) {
        self.adConfig = model;
        return model;
    }

    public static void initSdksStatic(AdSdkManager self) {
        self.initSdks();
    }

    public static void reportTurnsStatic(AdSdkManager self) {
        self.reportTurns();
    }

    public static void fetchAndLaunchStatic(AdSdkManager self) {
        self.fetchAndLaunch();
    }

    public static String setResponseJson(AdSdkManager self, String json) {
        self.configJson = json;
        return json;
    }

    public static void notifyResult(AdSdkManager self, boolean success, int errCode, String errMsg) {
        self.postResult(success, errCode, errMsg);
    }

    /**
     * Delivers the init result to the callbacks on the main thread.
     */
    private synchronized void postResult(boolean success, int errCode, String errMsg) {
        // Synchronization only serializes posting; dispatch itself runs later on the main thread.
        mainHandler.post(() -> dispatchResult(success, errCode, errMsg));
    }

    // 通知并移除所有初始化回调
    private void dispatchResult(boolean success, int errCode, String errMsg) {
        // Each callback is notified once and removed. For example, two callbacks and a failure:
        // both get onFailed and the list empties, so a later result reaches only newly registered
        // callbacks.
        if (callbacks.size() > 0) {
            Iterator<InitCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                InitCallback callback = iterator.next();
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(errCode, errMsg);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Reports turn counters and flags when ads are not fully enabled.
     */
    private void reportTurns() {
        // Nothing is reported without a config, or when both signed flags are on; e.g. ft true
        // with aft false is still reported.
        if (adConfig == null) return;

        int turn = adConfig.getTurn();
        int adTurn = adConfig.getAdTurn();
        boolean ft = isAdEnabled();
        boolean aft = isAftEnabled();

        if (ft && aft) return;

        JSONObject body = new JSONObject();
        try {
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), turn);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adTurn);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ft);
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), aft);
            // The raw values come from the response text by regex, next to the signature-checked
            // booleans above.
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getFtValue());
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getAftValue());
        } catch (Throwable ignored) {
        }

        // Device and package details are read through the singleton's context, not this
        // instance's.
        Context ctx = getInstance().getContext();
        StringUtils2.fillDeviceInfo(ctx, body);
        DeviceSecurityChecker.fillDeviceInfo(ctx, body);
        PackageInfoHelper.putInstallInfo(ctx, body);
        Analytics.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body);
    }

    public void reportAdShow(String adType, int position) {
        // The first-show report needs a config, a pending handler of the same ad type and an unset
        // flag; if isAdPositionZero fails, the handler stays pending for a later call.
        if (adConfig == null || pending == null) return;
        if (!pending.isSameAdType(adType)) return;
        if (MMKV.defaultMMKV().decodeBool(shownFlagKey)) return;
        if (pending.isAdPositionZero(adConfig.getPlatform_str())) {
            JSONObject body = new JSONObject();
            try {
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
                body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), position);
            } catch (Exception ignored) {
            }
            Analytics.trackEvent2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), body);
            // The flag is persisted before the handler fires and is cleared, so the event is sent
            // at most once per install.
            MMKV.defaultMMKV().encode(shownFlagKey, true);
            pending.onAdReady();
            pending = null;
        }
    }

    public void setPendingCallback(AdBaseHandler callback) {
        // After the first show was recorded, the handler fires immediately and is never stored.
        if (MMKV.defaultMMKV().decodeBool(shownFlagKey)) {
            if (callback != null) callback.onAdReady();
            return;
        }
        this.pending = callback;
    }

    public String getResponseJson() {
        return configJson;
    }

    public boolean verifyFtSign() {
        if (adConfig != null) {
            String ft = adConfig.getFt();
            String aft = adConfig.getAft();
            String ftSign = adConfig.getFtSign();
            // Concatenates media id, app id, channel, ft and aft; a null media id becomes the text
            // "null". E.g. "m1", 7, "c", "01", "00" gives "m17c0100", whose MD5 hex must equal
            // ftSign exactly.
            String raw = getSdkMediaId() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
            String signature = HashUtil.md5Hex(raw);
            return !TextUtils.isEmpty(signature) && signature.equals(ftSign);
        }
        return false;
    }

    public String getFtValue() {
        // Reads from the stored response text, so it returns null before a successful upload.
        return extractByRegex(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.configJson);
    }

    public String getAftValue() {
        return extractByRegex(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.configJson);
    }

    /** Checks whether the second character of the flag is '1'. */
    private boolean isFtEnabled(String ad) {
        // Only the second character counts: "01" gives true, "10" false, and "1" false because it
        // is too short.
        if (TextUtils.isEmpty(ad) || ad.length() < 2) return false;
        return ad.charAt(1) == '1';
    }

    private boolean isFlagOn(String aft) {
        if (TextUtils.isEmpty(aft) || aft.length() < 2) return false;
        return aft.charAt(1) == '1';
    }

}
