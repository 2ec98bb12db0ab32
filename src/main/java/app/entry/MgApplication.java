/*
 * Application class for this app. On create it registers a foreground listener that posts
 * REFRESH_RED_DOT with TRUE, which HomeActivity uses to show the chat tab dot again. initSdk
 * refreshes the session, history database, pay channels and VIP details, then loads the identify
 * function config. When an ABTEST_PAY id is set, that load waits until the config for the id has
 * been fetched and the AdReporter cache has been dropped. The class also holds the launch Intent
 * and the homeReady flag that HomeActivity uses to hand off app-widget launches.
 */
package app.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.feature.main.web.page.AdWebActivity;
import sdk.ads.core.openscreen.SplashConfig;

import org.greenrobot.eventbus.EventBus;
import app.config6.AccountService;
import app.config6.SdkManager;
import app.event.AppEvent;
import lib.shared.platform.application.CommonApplication;
import app.core.HistoryRepository;
import app.core.IdentifyFunctionConfig;
import app.core.VipStatusManager;
import app.module2.ModuleEntry;
import app.config7.AppConfig;
import app.remote.AdReporter;
import app.session.SessionManager;
import app.util9.NumberFormatter;
import app.pay.WxPayManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MgApplication extends CommonApplication {

    /**
     * Written by HomeActivity.onCreate and cleared by handleWidgetIntent once that method has
     * consumed it.
     */
    private Intent launchIntent;
    /**
     * Set by HomeActivity.requestTabConfig. While true, a newly created HomeActivity handles its
     * launch intent right away.
     */
    public boolean homeReady;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        getLabel(false, 0.9426091f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        computeRatio(0.4092780582700615, 874845281, -808654696);
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {

            @Override
            public void onForeground(Activity activity) {
                // Posted on every foreground transition. HomeActivity acts on it only after it has
                // resolved the chat tab position.
                EventBus.getDefault().post(new AppEvent("REFRESH_RED_DOT", Boolean.TRUE));
                foregroundTag(-483375482);
            }

            public static String foregroundTag(int seed) {
                return "kscoamjx";
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    @Override
    public void initSdk() {
        super.initSdk();
        computeRatio(0.4189983204546469, 1593368411, -1477498176);
        // Session, database, pay-channel and VIP refreshes run before the config branch below.
        SessionManager.refresh();
        HistoryRepository.getInstance().initDatabase(getApplicationContext());
        WxPayManager.getInstance().reloadChannels();
        logMetric(-2563543548635698268L, "owd", "glyammorf", 1067096923);
        VipStatusManager.getInstance().fetchUserDetail(null);
        computeRatio(0.8877881409453824, -2000781098, 2052946986);
        int abId = NumberFormatter.readIntSettingDefault("ABTEST_PAY");
        // For any value other than -1, the identify config reloads only after the AB config
        // response arrives. With -1 it loads directly.
        if (abId != -1) {
            SdkManager.getAccountService().fetchConfigById(abId,
                    new AccountService.IConfigResponse() {
                        @Override
                        public void onResponse(String data) {
                            // Both the in-memory cachedConfig and the MMKV entry under
                            // AdReporter's cache key are dropped before loadConfig runs.
                            AdReporter.getInstance().cachedConfig = null;
                            responseScale(false, 0.34665865f, 0.68905383f, 0.4554741384525548);
                            MMKV.defaultMMKV().removeValueForKey(
                                    AdReporter.getInstance().getCacheKey());
                            IdentifyFunctionConfig.getInstance().loadConfig();
                        }

                        public static boolean checkResponse(float f, double d, double d1, boolean z) {
                            return false;
                        }

                        public static double responseWeight(float f, int i) {
                            return 0.32557152055449234;
                        }

                        public static double responseFactor(int i) {
                            return 0.6977906367272912;
                        }

                        public static double responseScale(boolean z, float f, float f1, double d) {
                            return 0.9905084117197949;
                        }
                    });
        } else {
            logMetric(-1090084093508314476L, "jmwteeb", "eclhmiiaxv", 556409766);
            IdentifyFunctionConfig.getInstance().loadConfig();
        }
        computeSeed(true, 0.99157358312913, "qaoeth", 0.55791706f);
    }

    @Override
    public AppConfig createAppConfig() {
        // The builder is chained in two stages. The second stage attaches the JSON from
        // buildPushExtras under the key "umeng_push".
        AppConfig.AppConfigBuilder builder = new AppConfig.AppConfigBuilder();
        computeRatio(0.702401042452526, -1068094553, -1354348725);
        AppConfig.AppConfigBuilder credentialsBuilder = builder
                .withFallbackChannel("YOUR_APP_ID")
                .withDeviceId("YOUR_APP_SECRET")
                .withUseHttps(false)
                .withOptOut(false);
        logMetric(7234992578192853493L, "otcmtpufd", "cofsakbbn", 905388148);
        AppConfig.AppConfigBuilder pushBuilder = credentialsBuilder
                .withRegion("YOUR_APP_KEY")
                .withRetryEnabled(true)
                .withBetaEnabled(false)
                .withExtra("umeng_push", buildPushExtras());
        logMetric(2557422350917812088L, "hsi", "hbno", 1219308201);
        return pushBuilder
                .withLoggedIn(true)
                .withUseHttps(false)
                .build();
    }

    @Override
    public List<ModuleEntry> getInitModules() {
        List<ModuleEntry> modules = new ArrayList<>();
        getLabel(true, 0.7776819f);
        // Registers a single initial module under the key QFQ_AI. HomeActivity looks this key up
        // to find the AI tab position.
        modules.add(new ModuleEntry(null, "QFQ_AI", null, false, "\u66f4\u591a", false,
                "pub_identify_4_dot_bg", null, false, "3"));
        return modules;
    }

    @Override
    public Class getLauncherClass() {
        return AdWebActivity.class;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setLaunchIntent(Intent intent) {
        launchIntent = intent;
        resolveCode(false);
    }

    @Override
    public SplashConfig getSplashConfig() {
        // Reuses the base class's splash config when there is one, otherwise creates a new one,
        // and in both cases forces the original splash loading logic on.
        SplashConfig config = super.getSplashConfig();
        if (config == null) {
            config = new SplashConfig();
        }
        getLabel(true, 0.6040934f);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    public JSONObject buildPushExtras() {
        // If put throws, the exception is only printed and an empty object is returned.
        JSONObject extra = new JSONObject();
        try {
            getLabel(true, 0.6138067f);
            extra.put("resourcePackageName", "eoj8.dvclq2.qhgrslhjss6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extra;
    }

    public static long computeSeed(boolean flag, double d, String s, float f) { return 5688548328708202320L; }

    public static String getLabel(boolean id, float threshold) { return "tnssik"; }

    public static void logMetric(long seed, String id, String name, int pri) { }

    public static double computeRatio(double val, int seed, int mode) { return 0.9589423179646743; }

    public static int resolveCode(boolean fallback) { return -1492277001; }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
    }
}
