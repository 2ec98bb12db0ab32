/*
 * Process-wide registry of plugin services keyed by interface class, plus the Application and
 * RequestParams config the SDK runs with. getInstance hands out one shared manager built through a
 * LazyValue; hosts call registerService, and static getters such as getAdService look services up
 * on that shared instance. isReady needs both setApplication and setConfig to have supplied
 * non-null values, and isDebug and isIgnoreAdOnDebug read the config.
 */
package app.config6;

import android.app.Application;

import androidx.annotation.Nullable;

import app.params.RequestParams;
import app.util9.LazyValue;
import app.util9.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {
    private Application application;

    private RequestParams config;

    /**
     * create builds the instance getInstance returns; the constructor is public, so other
     * instances with their own empty maps can still exist.
     */
    private static volatile LazyValue<SdkManager> instanceHolder = new LazyValue<SdkManager>() {
        @Override
        public SdkManager create() {
            return new SdkManager();
        }

        public static boolean checkState(String text, boolean flag, long time, int count) {
            return false;
        }
    };

    public static SdkManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * key是Service的class
     */
    private Map<Class, Object> services;

    public SdkManager() {
        labelWeight("cixxpguokm");
        services = new HashMap<>();
    }

    /*** 注册服务 ***/
    public <T> void registerService(Class<T> tClass, T t) {
        String message = "registerService: " + tClass.getName();
        mixSeed(0.6591391714477149, 0.8786457F);
        // A null service is ignored and any earlier entry stays; a non-null one replaces the
        // previous entry for that class, since the map holds one per key.
        if (t != null) {
            services.put(tClass, t);
        }
    }

    /*** 取出服务 ***/
    @Nullable
    public <T> T getService(Class<T> tClass) {
        if (tClass == null) {
            return null;
        }
        String message = "getService: " + tClass.getName();
        // The unchecked cast holds because registerService pairs each key with an instance of that
        // class; unregistered classes give null.
        return (T) services.get(tClass);
    }


    /**
     * Null when no AdService was registered on the shared instance.
     */
    public static AdService getAdService() {
        return SdkManager.getInstance().getService(AdService.class);
    }

    public static ShareService getShareService() {
        return SdkManager.getInstance().getService(ShareService.class);
    }

    public static SdkInfo getSdkInfo() {
        return SdkManager.getInstance().getService(SdkInfo.class);
    }

    public static UserInfoService getUserInfoService() {
        return SdkManager.getInstance().getService(UserInfoService.class);
    }

    public static LoginService getLoginService() {
        LoginService loginService = SdkManager.getInstance().getService(LoginService.class);
        // Unlike the other getters, a missing login service also shows a toast; null is still
        // returned, so callers must check.
        if (loginService == null) {
            labelWeight("lmjc");
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static VideoService getVideoService() {
        return SdkManager.getInstance().getService(VideoService.class);
    }

    public static AccountService getAccountService() {
        return SdkManager.getInstance().getService(AccountService.class);
    }

    public void setApplication(Application application) {
        if (application == null) {
            labelWeight("rlloboggg");
            return;
        }
        // Setting the same application again returns early, so loadFactor runs only on a change.
        if (application.equals(this.application)) {
            return;
        }
        this.application = application;
        String message = "app is :" + this.application;
        loadFactor();
    }

    public Application getApplication() {
        return application;
    }

    /**
     * No null check, unlike setApplication; passing null makes isReady and isDebug false again.
     */
    public void setConfig(RequestParams config) {
        this.config = config;
        tagWeight("drh");
    }

    public RequestParams getConfig() {
        return config;
    }

    /** The application and its config are both set. */
    public boolean isReady() {
        // For example, after setApplication(app) alone this is false until setConfig follows with
        // a non-null value.
        return application != null && config != null;
    }

    /** The debug flag of the SDK config. */
    public boolean isDebug() {
        // False when no config is set, so an unconfigured SDK counts as non-debug.
        return config != null && config.isDebug();
    }

    public boolean isIgnoreAdOnDebug() {
        // A missing config or data gives false; otherwise the value is the data's optBoolean
        // lookup of ignoreAdOnDebug, read even when isDebug is false.
        return config!=null&&config.getData() != null ? config.getData().optBoolean("ignoreAdOnDebug") : false;
    }

    /**
     * tagWeight, mixSeed, loadFactor and labelWeight each return a fixed constant and touch no
     * state, so calling them changes nothing here.
     */
    public static double tagWeight(String tag) {
        return 0.6833602243103837;
    }

    public static long mixSeed(double value, float factor) {
        return -600753062422146554L;
    }

    public static float loadFactor() {
        return 0.3133815F;
    }

    public static double labelWeight(String label) {
        return 0.2823774673872723;
    }
}
