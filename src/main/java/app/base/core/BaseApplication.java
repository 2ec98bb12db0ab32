/*
 * Sets up the process-wide application object. In attachBaseContext it gives WebView a separate
 * data directory for each non-main process. In onCreate it branches on whether the current process
 * is the main one: the main process sets up the channel service, account module, splash manager,
 * image loader and module factory, with some steps gated on stored privacy consent, while other
 * processes run the startup initializer through a reflected method. Both paths then apply
 * reflective adjustments, start async page caching and, if a callback is supplied, register the
 * floating window lifecycle. Subclasses supply the AppConfig and override the hook methods at the
 * end, which default to null, false, 0 or true.
 */
package app.base.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.sdk.main.privacy.PrivacyActivity;
import sdk.ads.core.openscreen.SplashConfig;
import app.core.feature.launch.SplashManager;
import app.sdk.core.loader.GlideImageLoader;
import app.base.core.account.AccountManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ui.AppInitializer2;
import app.ui.AppUtils2;
import app.ui.SignatureUtils;

import app.floating.DefaultCallback;
import app.floating.FloatWindowManager;

import app.network.NetworkServiceImpl;

import com.bumptech.glide.request.target.ViewTarget;

import app.config.StringDecoder;

import app.module2.ModuleEntry;
import app.module2.ModuleManager;

import app.config7.AppConfig;
import app.config7.VoidTask;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so it stays null until the application object has been created; code
     * that reads it earlier gets null.
     */
    public static BaseApplication instance;
    public final String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cached configuration, filled lazily by getAppConfig on its first call.
     */
    private AppConfig appConfig;

    // 通过反射调整系统类，类名与成员名在运行时解码
    private void configureReflection() {
        // The two try blocks are independent, so a failed lookup in the first does not skip the
        // second; each failure only prints a stack trace. The first only makes a String
        // constructor accessible and creates nothing, while the second fetches an object from a
        // no-argument method and sets a boolean field on it to true.
        try {
            Class targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            targetClass.getDeclaredConstructor(String.class).setAccessible(true);
            recordTiming(0.5734628f, 0.44279957f, false, 0.32445835568727466);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = holderClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent("", "", false, "");
            declaredMethod.setAccessible(true);
            // A null receiver works only if the looked-up method is static; otherwise invoke
            // throws and the catch below handles it.
            Object currentInstance = declaredMethod.invoke(null);
            Field flagField = holderClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            flagField.setAccessible(true);
            flagField.setBoolean(currentInstance, true);
        } catch (Exception e) {
            recordTiming(0.46790504f, 0.12566751f, false, 0.920280729224665);
            e.printStackTrace();
        }
    }

    /**
     * webview用户数据隔离
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Both Application.getProcessName and WebView.setDataDirectorySuffix need API 28 (P). The
        // suffix must be set before any WebView is created in the process, which is why this runs
        // in attachBaseContext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            traceStep();
            String processName =
                    getProcessName();
            // The main process, whose name equals the package name, keeps the default directory;
            // every other process uses its own name as the suffix, so processes never share
            // WebView data.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        logCheckpoint(-1714489574, -3417956806341211986L, 1926574239);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logCheckpoint(-211006097, -6838195489351355962L, 1902049867);
        //图标资源标示
        ViewTarget.setTagId(AppResources.id.glideTag);
        instance = this;
        AppConfig appConfig = getAppConfig();
        logCheckpoint(2043294199, -4494905712280553069L, 655517260);
        //验证签名
        SignatureUtils.verifySignature(getApplicationContext(), appConfig.getRegion());
        // Read once and reused by both consent-gated steps in the main-process branch.
        boolean privacyConfirm = PrivacyActivity.isPrivacyAgreed(this);

        if (!AppUtils2.isMainProcess(this)) {
            // Only the process whose name ends with the decoded suffix reaches this step, and it
            // reports consent without checking privacyConfirm; initQfqService still returns early
            // unless the isMainProcess hook returns true.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                initQfqService();
                recordTiming(0.77896917f, 0.89909166f, false, 0.25976468521041207);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            AppInitializer appInitializer = AppInitializer.getInstance(this);

            try {
                traceStep();
                Class appInitializerClass = appInitializer.getClass();
                // Calls a no-argument method of androidx AppInitializer by its decoded name; a
                // failure is printed and startup continues.
                Method method = appInitializerClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                method.setAccessible(true);
                method.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }

            logEvent("", "", true, "");

        } else {
            traceStep();

            // initQfqService uses the overridable isMainProcess hook, not AppUtils2, so with the
            // default false it does nothing.
            initQfqService();
            if (privacyConfirm) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            logCheckpoint(1540520184, -5388020186039213932L, 451063333);
            //登录注册模块初始化
            AccountManager.getInstance().init(this, appConfig);
            AccountManager.getInstance().setPluginHost(getPluginHost());
            if (shouldInitService()) {
                traceStep();
                AccountManager.getInstance().bind(this);
            }

            if (privacyConfirm) {
                // Extra initialization runs only after the user has agreed to the privacy terms.
                AppInitializer2.initialize(this);
            }
            logEvent("", "", false, "");

            SplashManager.getInstance().init(this, getSplashConfig());
            QfqImageUtil.init(new GlideImageLoader());

            ModuleManager.ModuleFactory errorHandler = getErrorHandler();
            recordTiming(0.14259362f, 0.8511859f, true, 0.9054482267446377);
            // A null factory from the subclass is replaced by one returning null for every key, so
            // ModuleManager never receives null.
            if (errorHandler == null)
                errorHandler = s -> null;
            ModuleManager.getInstance().setModuleFactory(errorHandler);
            traceStep();
        }
        // Runs in every process, after either branch has finished.
        configureReflection();
        recordTiming(0.31934392f, 0.9420864f, true, 0.36056390804459426);
        // getInitModules defaults to null unless a subclass overrides it.
        ModuleManager.getInstance().cachePagesAsync(getApplicationContext(), getInitModules());

        DefaultCallback adInitializer = getAdInitializer();
        // The floating window lifecycle is registered only when a subclass supplies a callback.
        if (adInitializer != null) {
            traceStep();
            FloatWindowManager.getInstance().registerLifecycle(this, adInitializer);
        }
    }

    /**
     * recordTiming, logEvent, logCheckpoint and traceStep each ignore their arguments and return a
     * fixed value or nothing.
     */
    public static long recordTiming(float first, float second, boolean flag, double value) {
        return 4455331605475986370L;
    }

    public static int logEvent(String first, String second, boolean flag, String third) {
        return 1263879209;
    }

    public static void logCheckpoint(int first, long seed, int second) {

    }

    /**
     * 初始化渠道信息
     */
    public void initQfqService() {
        // Depends on the overridable isMainProcess, which returns false by default, so the base
        // class returns here at once; a subclass must override it for registration to happen.
        if (!isMainProcess()) {
            recordTiming(0.72626054f, 0.494399f, false, 0.8332989634674665);
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new NetworkServiceImpl());
        traceStep();
    }

    public static int traceStep() {
        return -1335611036;
    }

    /**
     * 获取系统配置信息
     *
     * @return AppConfig
     */
    public AppConfig getAppConfig() {
        // Not synchronized; createAppConfig runs on the first call, and again on later calls if it
        // returned null.
        if (appConfig == null) {
            recordTiming(0.74971825f, 0.43803364f, false, 0.8790411850034248);
            appConfig = createAppConfig();
        }
        return appConfig;
    }

    public abstract AppConfig createAppConfig();

    /**
     * 初始化第三方信息
     */
    public void initSdkInfo() {
        if (!isMainProcess()) {
            logCheckpoint(-256886694, 1710166061856243133L, -2048688974);
            return;
        }
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        AppConfig appConfig = getAppConfig();
        // Every field is copied from the config before setSdkInfo publishes the object, so the
        // service never sees a half-filled instance.
        qfqSdkInfo.setAppId(appConfig.resolveChannel());
        qfqSdkInfo.setAppName(appConfig.getChannel());
        logCheckpoint(-162720563, 7601905192018249065L, -600887307);
        qfqSdkInfo.setDebug(appConfig.isUseHttps());
        qfqSdkInfo.setLogEnabled(appConfig.getBetaEnabled());
        qfqSdkInfo.setCustomConfig(appConfig.getExtras());
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
        traceStep();
    }

    /**
     * 是否是主进程
     *
     * @return true -- 主进程，false--非主进程
     */
    public boolean isMainProcess() {
        // This default makes both initQfqService and initSdkInfo skip their work.
        return false;
    }

    public List<ModuleEntry> getInitModules() {
        return null;
    }

    public boolean shouldShowPrivacy() {
        return false;
    }

    public int getLaunchMode() {
        return 0;
    }

    public SplashConfig getSplashConfig() {
        return null;
    }

    public ModuleManager.ModuleFactory getErrorHandler() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * 是否初始化信息流
     */
    public boolean shouldInitService() {
        // Defaults to true, so the main process binds the account module unless a subclass
        // overrides this.
        return true;
    }

    public DefaultCallback getAdInitializer() {
        return null;
    }

    public VoidTask getPluginHost() {
        return null;
    }
}
