/*
 * Runs a full-screen splash ad and brings it back when the app returns to the foreground. init
 * picks a config, and a process lifecycle observer times each stay in the background. On return,
 * if the stay was long enough and nothing is showing, startSplashActivity opens the configured
 * activity, which calls one of the showSplash methods to load and show the ad through AdSdk under
 * a main-looper timeout. When the ad shows, registered listeners are notified; every ending
 * (close, skip, error, timeout, filter rejection) goes through finishSplash, which resets the
 * shared flags and hands listeners a numeric reason before dropping them.
 */
package app.core.feature.launch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.base.core.account.AccountManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import sdk.host.core.launch.splash.SplashActivity;
import sdk.ads.core.openscreen.SplashConfig;

import app.sdk.core.data.model.AdRequestParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.ActivityLauncher;
import app.ui.AppUtils2;
import app.ui.FeatureFlags;

import app.permission.PermissionCallback;
import app.permission.StatusListener;
import app.permission.StringPredicate;

import app.ads.api.AdSdk;
import app.ads.api.SplashAd;

import app.adhelper.AdHelper;

import app.config.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    public static final String DEFAULT_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FALLBACK_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = SplashManager.class.getSimpleName();
    private static final String PREF_KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Eagerly built singleton; the private constructor keeps getInstance the only way in.
     */
    private static final SplashManager INSTANCE = new SplashManager();
    public static final String PLACEHOLDER_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * what-code of the single load-timeout message; the hasMessages checks and the handler match
     * on it.
     */
    private static final int WHAT_TIMEOUT = 0x2E;

    /**
     * Stays null until init or setConfig; most readers check for null, but startSplashActivity
     * dereferences it directly.
     */
    private SplashConfig config;
    /**
     * Ordered and free of duplicates through the add methods; finishSplash empties it, so a
     * registration lasts one splash cycle only.
     */
    private final List<StatusListener> listeners = new ArrayList<>();
    private StringPredicate filter;
    /**
     * True from just before show until finishSplash, setShowing(false) or the host activity's
     * ON_DESTROY; while true, coming back to the foreground does not relaunch the splash.
     */
    private boolean showing = false;
    private String currentSourceTag;
    /**
     * nanoTime taken at ON_STOP; 0 means no background stay is being timed.
     */
    private long backgroundTime;
    /**
     * Set when a foreground return launches the splash, cleared once the ad shows or the splash
     * finishes.
     */
    private boolean splashPending = false;
    private int splashMode = 1;

    /**
     * Bound to the main looper, so the timeout runs on the same thread as lifecycle callbacks and
     * the fields need no locking there.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_TIMEOUT) {
                // 超时则结束
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reason 4 tells finishSplash not to cancel the timeout, since this message has
                // already been delivered.
                finishSplash(4);
            }
        }
    };

    private SplashManager() {
    }

    /**
     * Registers the observer only when the granted flag and FeatureFlags.isDebugBuild() are both
     * true; otherwise returning from the background never relaunches the splash.
     */
    private void observeAppLifecycle(Application context, boolean isPermissionGranted) {
        if (!isPermissionGranted) {
            return;
        }
        if (!FeatureFlags.isDebugBuild()) {
            return;
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                backgroundTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + showing;
                // Example: with a max timeout of 30000 ms and 45 s spent in the background,
                // isTimedOut is true, so the splash opens if the account is ready, no ad is
                // showing and SplashActivity is not active.
                if (AccountManager.getInstance().isReady()
                        && isTimedOut() && !showing && !SplashActivity.active) {
                    splashPending = true;
                    startSplashActivity(context, getSourceTag());
                }
                // Reset so a later ON_START without a new ON_STOP does not reuse an old background
                // time.
                backgroundTime = 0;
            }
        });
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadAndShowSplash(Activity activity, ViewGroup splashContainer, String adCode,
                                   String adSource, boolean isOtherAd) {
        // An ignored ad code ends at once with reason 0, the same reason a user skip gives.
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, adSource);
            finishSplash(0);
            return;
        }

        // Worked example: screen height 2340, getWindowFlags returning 0 and bottom padding 120
        // give an accepted height of 2220.
        int splashHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdHelper.getWindowFlags(activity) - splashContainer.getPaddingBottom();

        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, adSource, splashHeight);

        AdRequestParams adRequest = new AdRequestParams.Builder().adCode(adCode)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), splashHeight)
                .isOtherSplash(isOtherAd).build();

        SplashAd splashAd;
        // Only the untagged path arms the timeout; if one is already pending, this call returns so
        // a second load does not start on top of the first.
        if (TextUtils.isEmpty(adSource)) {
            if (timeoutHandler.hasMessages(WHAT_TIMEOUT)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Delay comes from getLoadTimeout, 15000 ms unless the config gives a positive value.
            timeoutHandler.sendEmptyMessageDelayed(WHAT_TIMEOUT, getLoadTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{});

            StringDecoder.decode(new byte[]{}, new byte[]{});
            splashAd = AdSdk.getManager().load(adRequest, activity);
        } else {
            splashAd = AdSdk.getManager().loadWithTag(adRequest, adSource, activity);
        }
        // No ad object means a load failure, reported as reason 2.
        if (splashAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finishSplash(2);
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();

        // False whenever config is null.
        boolean transferCache = this.config != null && this.config.isShouldCache();
        // 开始显示开屏广告
        showing = true;
        splashAd.show(splashContainer, new SplashAd.SplashListener() {
            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShow(String tag, String id) {
                // currentSourceTag changes only when adCode matches one of the two decoded codes;
                // getSourceTag uses it to alternate the next launch tag.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
                splashPending = false;
                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    currentSourceTag = adCode;
                }
                // This call also cancels the load timeout.
                dispatchToListeners(adCode, tag, id);
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(1);
            }

            @Override
            public void onSkip() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(1);
            }

            // An untagged load gets one retry with a decoded tag as adSource; a failure on a
            // tagged load ends the splash with reason 2.
            @Override
            public void onError(int code, String message) {
                String errorInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (TextUtils.isEmpty(adSource)) {
                    requestLoadAndShow(SplashManager.this, activity, splashContainer, adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherAd);
                } else {
                    finishSplash(2);
                }
            }
        }, transferCache);

        // Only a ComponentActivity can be observed here; for other activities the ad is not
        // destroyed by this code.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Destruction releases the ad and clears showing but does not call
                    // finishSplash, so listeners are not told.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        if (showing) {
                            showing = false;
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing outside the main process, so secondary processes keep a null config.
     */
    public void init(Application context, SplashConfig config) {
        if (!AppUtils2.isMainProcess(context)) {
            return;
        }
        loadConfig(context, config);

        AccountManager.getInstance().register(
                new PermissionCallback(this, context));
    }

    /**
     * Precedence is the JSON stored in preferences, then the argument, then a new default; e.g.
     * nothing stored and a null argument give new SplashConfig().
     */
    private void loadConfig(Context context, SplashConfig config) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String localConfig = QfqPreferencesUtil.getString(context, PREF_KEY_CONFIG);
        SplashConfig tempConfig = QfqStringUtil.fromJson(localConfig, SplashConfig.class);
        if (tempConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            config = tempConfig;
        }
        if (config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            config = new SplashConfig();
        }
        this.config = config;
    }

    private void dispatchToListeners(String adCode, String tag, String id) {
        // The timeout is cancelled before listeners run, so reason 4 cannot follow a shown ad;
        // unlike finishSplash, listeners stay registered.
        cancelTimeout();

        for (StatusListener statusListener : listeners) {
            statusListener.onEvent(adCode, tag, id);
        }
    }

    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(WHAT_TIMEOUT)) {
            return;
        }
        // Clears every message and callback on this handler, not just WHAT_TIMEOUT.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public int getSplashMode() {
        return splashMode;
    }

    public void setSplashMode(int splashMode) {
        this.splashMode = splashMode;
    }

    public void initSplashLifecycle(Application context, boolean isPermissionGranted) {
        observeAppLifecycle(context, isPermissionGranted);
    }

    public void addListener(StatusListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are found with contains, which uses equals.
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    public void addListenerAt(int index, StatusListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // index must be between 0 and the list size, or ArrayList throws
        // IndexOutOfBoundsException.
        listeners.add(index, listener);
    }

    public void setFilter(StringPredicate filter) {
        this.filter = filter;
    }

    public StringPredicate getFilter() {
        return filter;
    }

    public boolean isSplashPending() {
        return splashPending;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setConfig(SplashConfig config) {
        this.config = config;
    }

    // 用于对Splash启动Activity
    public static void startSplashActivity(Context context, String sourceTag) {
        // The whitelist check applies only to the two source constants: if the top activity's
        // class name is on the list, the method returns without launching and without calling
        // finishSplash. A rejecting filter or an ignored tag ends the splash with reason 3.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag;
        if (DEFAULT_SOURCE.equals(sourceTag) || FALLBACK_SOURCE.equals(sourceTag)) {
            ComponentName top = ActivityLauncher.getTopComponent(context);
            if (top != null) {
                String topName = top.getClassName();
                String topInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + topName;
                for (String item : IQfqModule.splashWhiteList) {
                    if (item.equals(topName)) {
                        return;
                    }
                }
            }
        }
        StringPredicate filter = SplashManager.getInstance().getFilter();
        if (filter != null && !filter.accepts(sourceTag)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        if (AdManager.getInstance().isIgnoreAd(sourceTag)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
            SplashManager.getInstance().finishSplash(3);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
        // Needs a non-null config here (set by init or setConfig) and its splash activity class.
        Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
        // Together with overridePendingTransition(0, 0) for Activity contexts, this removes the
        // launch animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);

        ActivityLauncher.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void initWithDefaults(Application context) {
        init(context, null);
    }

    public static void showSplashScreen(Context app) {
        startSplashActivity(app, null);
    }

    /**
     * Reasons used in this class: 0 for skip or ignored code, 1 for ad close or the SDK's own
     * timeout, 2 for load failure or error, 3 for a launch that is filtered or ignored, 4 for the
     * load-timeout message.
     */
    public void finishSplash(int from) {
        showing = false;
        splashPending = false;

        if (from != 4) {
            cancelTimeout();
        }
        // 移除所有的回调
        Iterator<StatusListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            StatusListener statusListener = iterator.next();
            statusListener.onStateChanged(from);
            //硬移除监听者
            iterator.remove();
        }

    }

    /**
     * Passes a null adSource, so this takes the timed, untagged load path.
     */
    public void showSplash(Activity adSplash, ViewGroup container, String adCode) {
        showSplashInView(adSplash, container, adCode, true);
    }

    public void showSplashInView(Activity adSplash, ViewGroup container, String adCode, boolean isOtherTag) {
        loadAndShowSplash(adSplash, container, adCode, null, isOtherTag);
    }

    public void showSplashOptional(Activity adSplash, ViewGroup container, String adCode, boolean isOtherAd, boolean isUseCache) {
        // isUseCache picks between null and a decoded tag as adSource, and that value decides
        // between load and loadWithTag in loadAndShowSplash.
        loadAndShowSplash(adSplash, container, adCode, isUseCache ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, isOtherAd);
    }

    /**
     * Alternates tags: null gives DEFAULT_SOURCE, DEFAULT_SOURCE gives FALLBACK_SOURCE, and any
     * other value gives DEFAULT_SOURCE.
     */
    public String getSourceTag() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + currentSourceTag;
        if (currentSourceTag == null) {
            return DEFAULT_SOURCE;
        }
        return currentSourceTag.equals(DEFAULT_SOURCE) ? FALLBACK_SOURCE : DEFAULT_SOURCE;
    }

    /**
     * Lets the anonymous ad listener start a retry on an explicit instance.
     */
    private static void requestLoadAndShow(SplashManager splashManager, Activity adSplash,
                                           ViewGroup container, String adCode, String fallback,
                                           boolean isOtherAd) {
        splashManager.loadAndShowSplash(adSplash, container, adCode, fallback, isOtherAd);
    }

    /**
     * Example: a nanoTime difference of 45,000,000,000 divides to 45000 ms, which exceeds a max
     * timeout of 30000 and returns true.
     */
    public boolean isTimedOut() {
        if (this.config == null || !this.config.isSupportTimeoutStarted()) {
            return false;
        }
        if (backgroundTime == 0) {
            return false;
        }
        return (System.nanoTime() - backgroundTime) / 1000000L > this.config.getMaxTimeout();
    }

    public long getLoadTimeout() {
        // A zero or negative configured value, or a null config, falls back to 15000 ms.
        return this.config != null && this.config.getLoadSplashTimeout() > 0 ? this.config.getLoadSplashTimeout() : /*Delay 15s*/15000L;
    }
}
