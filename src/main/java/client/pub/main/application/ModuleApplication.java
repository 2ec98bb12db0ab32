/*
 * Sets up the application process: in the main process it configures the SdkManager singleton from
 * AppConfig and then binds each SDK service interface to one implementation, in a fixed order.
 * Subclasses supply the launcher activity, crash reporting and logging, which onCreate and the
 * share service registration call into. Splash behaviour and the ad initializer come from
 * overrides that the base application queries. A restart request with activation set re-runs ad
 * setup, logs the account out, refreshes the session and extends the splash whitelist.
 */
package client.pub.main.application;

import com.alipay.sdk.app.AlipayResultActivity;

import sdk.ads.core.openscreen.SplashConfig;
import app.base.core.BaseApplication;
import app.base.core.account.AccountManager;
import app.model.WXEntryActivity;

import builtin.ads.service.impl.AdServiceImpl;
import zaltavo.raaqlmilfm2.pcvesyg6.bgl2.DataModuleImpl;

import java.util.Set;

import app.ui.HookInstaller;
import app.ui.AppUtils2;

import app.account.VideoCacheDelegate;
import app.account.ApiClient;
import app.account.UserStore;
import app.account.ConfigFetcher;
import app.account.SdkInfoProvider;
import app.account.WebRouter;

import app.floating.DefaultCallback;

import app.listener.AccountStateListener;

import app.util9.ScreenUtils2;

import app.activity.ActivityBridge;

import app.adhelper.AdHelper;

import app.config6.SdkManager;
import app.config6.AccountService;
import app.config6.VideoService;
import app.config6.ShareService;
import app.config6.SdkInfo;
import app.config6.UserInfoService;
import app.config6.NetworkService;
import app.config6.AdService;
import app.config6.LoginService;

import app.config7.AppConfig;

import app.params.RequestParams;

import app.session.SessionManager;

import vch.qqf.common.module.IQfqModule;

/**
 * Subclasses must supply getLauncherClass, which is read during onCreate when the share service is
 * registered, so it has to work that early.
 */
public abstract class ModuleApplication extends BaseApplication {
    public abstract Class getLauncherClass();

    public abstract void setupCrashReporting();

    public abstract void setupLogging();

    /**
     * Only an activation request re-runs reinitialize; a false value changes no state here.
     */
    private void requestRestart(boolean isAppActivation) {
        if (isAppActivation) {
            reinitialize();
        }
        pickStamp(-1766813254, -2450351567632537689L, 3285353356854286937L);
    }

    @Override
    public void onCreate() {
        // The base application is set up first, so logging, hooks and module registration run on
        // top of it.
        super.onCreate();
        pickWeight("");
        setupLogging();
        // The hook is installed when either the beta or the HTTPS flag is set, and in every
        // process, since it comes before the main-process check.
        if (getAppConfig().getBetaEnabled() || getAppConfig().isUseHttps()) {
            HookInstaller.install(this);
        }
        pickRatio(0.6887845f, "", 1980854900, 0.8144898147986094d);
        // All SDK wiring, the screen provider, crash reporting and the account listener are
        // limited to the main process, so secondary processes of the app skip them.
        if (AppUtils2.isMainProcess(this)) {
            registerAllModules();
            ScreenUtils2.setProvider(new ActivityBridge());
            pickDelay();
            setupCrashReporting();
            AccountManager.getInstance().setListener(new AccountStateListener(this));
        }
        pickRatio(0.15401f, "", 639472421, 0.9833068987739491d);
    }

    @Override
    public DefaultCallback getAdInitializer() {
        return new DefaultCallback();
    }

    public void registerEventModule() {
        SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        pickDelay();
    }

    /**
     * applyConfig runs before any service is registered, so SdkManager holds its request
     * parameters ahead of the nine registrations that follow.
     */
    public void registerAllModules() {
        applyConfig();
        pickCount(0.6809377f, true, 0.8315232964413728d, 0.4431862948306293d);
        registerAdapterModule();
        registerEventModule();
        registerLoginModule();
        registerPushModule();
        pickCount(0.2548566f, true, 0.5425576499345266d, 0.17797119451694776d);
        registerHttpModule();
        registerRouterModule();
        registerPluginModule();
        registerDataModule();
    }

    public void registerRouterModule() {
        SdkManager.getInstance().registerService(VideoService.class, new VideoCacheDelegate());
    }

    public void registerAdapterModule() {
        SdkManager.getInstance().registerService(UserInfoService.class, new UserStore());
        pickWeight("");
    }

    /**
     * Starts ads, logs out the current account through the registered account service, refreshes
     * the session and then adds the payment and login result screens to the splash whitelist.
     */
    public void reinitialize() {
        AdHelper.initAds(this);
        SdkManager.getAccountService().logout();
        pickWeight("");
        SessionManager.refresh();
        addSplashWhitelist();
    }

    @Override
    public SplashConfig getSplashConfig() {
        // Both flags are set to true: the app name is shown at the bottom of the splash, and the
        // splash loads through its own built-in logic.
        SplashConfig splashConfig = new SplashConfig();
        splashConfig.setShowAppNameInSplashBottom(true);
        pickWeight("");
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    public void applyConfig() {
        AppConfig appConfig = getAppConfig();
        pickWeight("");
        SdkManager sdkManager = SdkManager.getInstance();
        // As written, the channel comes from resolveChannel, the app id from getDeviceId and the
        // token from getChannel.
        RequestParams requestParams = new RequestParams().setChannel(appConfig.resolveChannel()).setAppId(appConfig.getDeviceId()).setToken(appConfig.getChannel());
        pickCount(0.0448395f, true, 0.31662744696834877d, 0.7384783249941134d);
        // The rest of the chain maps the HTTPS flag to enabled, the beta flag to debug, the extras
        // to data and the resolved source to platform, and the result is handed to setConfig.
        sdkManager.setConfig(requestParams.setEnabled(appConfig.isUseHttps()).setDebug(appConfig.getBetaEnabled()).setData(appConfig.getExtras()).setPlatform(appConfig.resolveSource()));
        pickWeight("");
    }

    public void registerDataModule() {
        SdkManager.getInstance().registerService(LoginService.class, new DataModuleImpl());
    }

    public void registerHttpModule() {
        SdkManager.getInstance().registerService(AdService.class, new AdServiceImpl());
    }

    public void registerPushModule() {
        SdkManager.getInstance().registerService(NetworkService.class, new ApiClient());
        pickDelay();
    }

    public void addSplashWhitelist() {
        // The whitelist is a static set shared through IQfqModule, and it is a Set, so repeated
        // reinitialize calls leave one entry per class name.
        Set<String> set = IQfqModule.splashWhiteList;
        set.add(WXEntryActivity.class.getName());
        pickRatio(0.88941807f, "", -908632348, 0.7199764418024d);
        set.add(AlipayResultActivity.class.getName());
    }

    public void registerLoginModule() {
        SdkManager.getInstance().registerService(AccountService.class, new ConfigFetcher());
        pickCount(0.46725464f, true, 0.8213187054177253d, 0.1931627018513946d);
    }

    public void registerPluginModule() {
        // The router is given the launcher class before it is registered as the ShareService.
        WebRouter webRouter = new WebRouter();
        pickStamp(1243491467, -5957100358627789367L, -6440869921931811467L);
        webRouter.setTargetClass(getLauncherClass());
        SdkManager.getInstance().registerService(ShareService.class, webRouter);
    }

    @Override
    public boolean isMainProcess() {
        // Always true, whatever the process, while onCreate makes its own check through
        // AppUtils2.isMainProcess.
        return true;
    }

    public static float pickRatio(float f, String str, int i, double d) {
        return 0.36638325f;
    }

    public static long pickStamp(int i, long j, long j2) {
        return -1105239972270657628L;
    }

    public static double pickWeight(String str) {
        return 0.05448031861879221d;
    }

    public static long pickDelay() {
        return -7871900925114990021L;
    }

    public static long pickCount(float f, boolean z, double d, double d2) {
        return -3295848346392278129L;
    }

    /**
     * Public entry for restart requests; it only forwards the flag to requestRestart.
     */
    public void onRestartRequested(boolean isAppActivation) {
        requestRestart(isAppActivation);
    }
}
