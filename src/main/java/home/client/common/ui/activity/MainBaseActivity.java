/*
 * Base home-screen activity that runs startup work as a serial task queue on the main thread,
 * gated by readiness and pause state. Work enters the queue through postTask, insertTaskFirst and
 * insertTaskAtIndex, and starts through scheduleNextTask after a 200 ms delay. A running task
 * stays at the head of the queue until some callback calls postFinishCheck, which removes it and
 * starts the next one. The flows that end this way include ad and video callbacks, user-info
 * requests and one-time SDK setup. The class also routes launch intents, defers service starts
 * while the process is in the background, and undoes its registrations in onDestroy.
 */
package home.client.common.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.startup.AppInitializer;

import com.tencent.smtt.sdk.WebView;

import app.base.core.BasePagedActivity;
import app.sdk.main.privacy.PrivacyActivity;
import app.core.feature.launch.SplashManager;
import sdk.host.core.launch.splash.SplashActivity;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.DialogText;
import app.sdk.data.model.UserInfo;
import app.sdk.data.model.WithdrawData;
import app.base.core.page.PermissionActivity;
import eoj8.squkakoqa4.mnow6.tabbar.ModulePagerView;
import app.base.core.account.AccountManager;

import app.core.identify.init.SdkInitializer;

import home.client.common.AppResourceIds;
import browser.webview.WebViewFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.PageHelper;

import app.permission.StatusListener;

import app.ads.api.AdSdk;

import app.ads.listener2.AdEventAdapter;
import app.ads.listener2.ResultAdapter;
import app.ads.listener2.RewardAdEventAdapter;
import app.ads.listener2.RewardVideoAdapter;
import app.ads.listener2.VideoEventAdapter;

import app.lifecycle.ActivityCallbackProxy;

import app.config6.SdkManager;

import app.checkin.UserViewModel;

import app.banner.BannerRequest;

import app.titlebar.TitleBarConfig;

import app.user.UserSession;

import router.UrlRouter;

import sdk.config.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 首页activity基类
 */
public abstract class MainBaseActivity extends BasePagedActivity {

    /**
     * Application-wide activity callbacks that forward each created activity to onActivityReady.
     * They are registered in onStateChanged and unregistered in onDestroy.
     */
    private final ActivityCallbackProxy activityCallbacks;
    /**
     * False when this instance was not the task root at creation. onDestroy then skips tearing
     * down the shared tab observer, the lifecycle observer and the deferred tasks.
     */
    private boolean ownsTaskRoot;
    private PageHelper statusHelper;
    /**
     * Weak self reference that ad, video and share requests receive instead of this. It is set in
     * initViews.
     */
    public WeakReference<Activity> activityRef2;

    /**
     * Process-level start/stop observer. At most one is registered at a time, because
     * registerForegroundObserver removes the old one first.
     */
    private LifecycleObserver lifecycleObserver;
    /**
     * Set only by the process ON_START and ON_STOP callbacks. It stays false until
     * registerForegroundObserver has run.
     */
    public boolean foreground;
    /**
     * Service starts held back while the app was in the background. They are drained in FIFO order
     * by flushDeferredTasks.
     */
    private List<Runnable> deferredTasks = new ArrayList<>();
    /**
     * Mirrors onPause and onResume. While it is true, scheduleNextTask and hasPendingTask refuse
     * to start queued work.
     */
    public boolean paused;
    /**
     * Serial work queue. Index 0 is the task being run and is removed only in finishCurrentTask,
     * not when it starts.
     */
    private List<Runnable> taskQueue;
    /**
     * Count of priority insertions not yet finished. insertTaskAtIndex uses it to place new tasks
     * after earlier priority ones. finishCurrentTask can drive it below zero, and the next insert
     * clamps it back to 0.
     */
    private int pendingCount;
    // 0-空闲 1-执行中
    private int queueState;
    /**
     * Becomes true in onStateChanged. Until then, queued tasks wait even if scheduleNextTask is
     * called.
     */
    public boolean ready;
    /**
     * Main-looper handler that posts task starts, finish checks and deferred service starts. It is
     * created in initViews, and onDestroy clears all of its callbacks.
     */
    public Handler mainHandler2;
    /**
     * Static, so SdkInitializer is initialized at most once per process across all instances of
     * this activity.
     */
    private static boolean sdkInitialized;

    /** Splash-ad listener that also takes the ad's shown and result callbacks. */
    public interface StateListener extends StatusListener {
        /**
         * Called by the splash listener in onActivityReady. Here it only ends the current queue
         * task.
         */
        void onVisibilityChanged(boolean visible);

        /**
         * Also only ends the current queue task through postFinishCheck; success and msg are
         * ignored.
         */
        void onResultReceived(boolean success, String msg);
    }

    /**
     * The callbacks object and the queue are created here, so they exist before onCreate or any
     * task posting can touch them.
     */
    public MainBaseActivity() {
        activityCallbacks = new ActivityCallbackProxy() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                onActivityReady(activity);
            }
        };
        taskQueue = new ArrayList<>();
        ownsTaskRoot = true;
    }

    public void onCleanup() {
    }

    /**
     * Hook for subclasses. The flag is ignored, and the only effect is scheduling the finish of
     * the running queue task.
     */
    public void onRefresh(boolean changed) {
        onChangedFlag(changed);
    }

    public abstract void onReady();

    public void onBackgroundHook() {
    }

    public void onResumeHook() {
    }

    public void onUserModelLoaded(UserInfo ext, WithdrawData praise) {
    }

    /**
     * Subclasses return true to make getResources ignore the system font-size setting.
     */
    public boolean shouldResetFontScale() {
        return false;
    }

    /**
     * When font reset is on and fontScale is not 1 (say 1.3), this returns resources from a
     * context built on a default Configuration, whose fontScale is 1, so text is measured at
     * normal size. At a scale of exactly 1 the normal resources are returned.
     */
    @Override
    public Resources getResources() {
        if (shouldResetFontScale()) {
            Resources res = super.getResources();
            Configuration config = res.getConfiguration();
            if (config.fontScale != 1) {
                markStep();
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();
                Context ctx = createConfigurationContext(newConfig);
                return ctx.getResources();
            }
        }
        markStep();
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // A web page with history, or a fragment that handled the press, stops the activity from
        // closing.
        if (consumeBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance is handling a relaunch into an existing task. It processes the
        // intent before super.onCreate and marks itself so that onDestroy leaves the shared
        // observers of the root instance in place.
        if (!isTaskRoot()) {
            ownsTaskRoot = false;
            markStep();
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Acts on launch extras only when a manifest meta-data value is non-empty and
     * InitializationProvider's meta-data contains a given key. Every step is guarded, so missing
     * data makes it return quietly instead of throwing. It runs from onCreate for non-root
     * instances, from onStateChanged and from onNewIntent.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        markStep();
        if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(),
                StringDecryptor.decryptString(new byte[]{}, new byte[]{})))) {
            boolean b = false;
            try {
                markStep();
                // getProviderInfo throws NameNotFoundException if the provider is not declared.
                // The catch leaves b false, and the method returns early.
                ComponentName componentName = new ComponentName(getPackageName(),
                        InitializationProvider.class.getName());
                ProviderInfo info = getPackageManager().getProviderInfo(componentName,
                        PackageManager.GET_META_DATA);
                Bundle bundle = info.metaData;
                if (bundle != null) {
                    markStep();
                    b = bundle.containsKey(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            markStep();
            if (!b) {
                return;
            }
            // The extra is Base64 text of a JSON object. When one of its fields equals an expected
            // value, another field is handed to BottomTabManager, whose observer later opens it as
            // a route through onTabValueChanged.
            String info = intent.getStringExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(info)) {
                // Base64.decode throws IllegalArgumentException on malformed input. That is not a
                // JSONException, so it would escape this method.
                info = new String(Base64.decode(info, Base64.DEFAULT));
                try {
                    markStep();
                    JSONObject jsonObject = new JSONObject(info);
                    if (StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                            .equals(jsonObject.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})))) {
                        BottomTabManager.getInstance().putValue(jsonObject.optString(
                                StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            info = StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + info;
            try {
                markStep();
                String showLog = intent.getStringExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                String showMsg = StringDecryptor.decryptString(new byte[]{}, new byte[]{}) + showLog;
                if (!TextUtils.isEmpty(showLog)) {
                    // Reflective call on a class named at run time. Any missing class or method,
                    // or any failure inside the call, lands in the outer catch, which does nothing
                    // visible.
                    Class<?> aClass = Class.forName(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    markStep();
                    Method method = aClass.getDeclaredMethod(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    Object obj = method.invoke(null);

                    String recommendChannelCode = intent.getStringExtra(
                            StringDecryptor.decryptString(new byte[]{}, new byte[]{}));

                    // This code is read from getIntent(), the activity's current intent, not from
                    // the intent argument.
                    String code = getIntent().getStringExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    if (TextUtils.isEmpty(code)) {
                        markStep();
                        String activeChannel = (String) aClass.getMethod(
                                StringDecryptor.decryptString(new byte[]{}, new byte[]{}), Context.class)
                                .invoke(obj, getApplicationContext());
                        // Without a supplied code, one is built by digesting channel code, active
                        // channel and a random UUID. For example, digest bytes {0x0A, 0xFF} give
                        // BigInteger 2815, which prints as "aff", because leading zero digits are
                        // dropped.
                        code = UUID.randomUUID().toString().replaceAll(
                                StringDecryptor.decryptString(new byte[]{}, new byte[]{}), "");
                        markStep();
                        String encodedParams = recommendChannelCode + activeChannel + code;
                        MessageDigest instance = MessageDigest.getInstance(
                                StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                        byte[] digest = instance.digest(encodedParams.getBytes(StandardCharsets.UTF_8));
                        code = new BigInteger(1, digest).toString(16);

                    } else {
                        markStep();
                        // With a supplied code, a statistics event carrying that code is sent, and
                        // no new code is generated.
                        QfqStatistics.create(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                .params(StringDecryptor.decryptString(new byte[]{-64, 72, -45, 88, -50, 114, -62, 91, -62, 67, -45},
                                        new byte[]{}),
                                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                .params(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), code).send();
                    }
                    StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                    info = String.format(StringDecryptor.decryptString(new byte[]{42, 18, 16, 21, 26, 15, 21, 92, 84, 21,
                                    93, 70, 22, 18, 16, 5, 5, 15, 30, 8, 75, 67, 2, 74, 81, 11, 2, 1, 56, 2, 75, 67, 2, 59},
                                    new byte[]{}),
                            recommendChannelCode, showLog, code);
                    int showType = -1;
                    if (showLog != null) {
                        // A non-numeric extra throws NumberFormatException here, which skips the
                        // reflective four-argument call below.
                        showType = Integer.parseInt(showLog);
                        markStep();
                        boolean result = (boolean) aClass.getDeclaredMethod(StringDecryptor.decryptString(
                                new byte[]{-97, 106, -126, 107, -86, 106, -119, 107, -114, 110, -113, 100, -95, 106,
                                        -97, 124, -115, 104, -119},
                                new byte[]{}), Context.class, String.class,
                                String.class, int.class).invoke(obj, getApplicationContext(),
                                recommendChannelCode, code, showType);
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                        String resultMsg = StringDecryptor.decryptString(new byte[]{2, -76, 31, -75, 55, -76, 20, -75, 19,
                                -80, 18, -70, 60, -76, 2, -94, 16, -74, 20, -15, 30, -65, 18, -67, 24, -78, 26, -15, 3,
                                -76, 2, -92, 29, -91, 75}, new byte[]{}) + result;
                    }
                }
            } catch (Exception e) {
                StringDecryptor.decryptString(new byte[]{}, new byte[]{});
                StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            }
            markStep();
        }
    }

    @Override
    public void onDestroy() {
        // Only the instance that owned the task root releases the process-wide state: the tab
        // observer, the lifecycle observer, the deferred starts and the subclass cleanup.
        if (ownsTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            markStep();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            deferredTasks.clear();
            onCleanup();
        }
        markStep();
        if (statusHelper != null) {
            statusHelper.release();
        }
        // Clearing the queue and the handler callbacks keeps a pending runNextTask or
        // finishCurrentTask from running after destruction.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        UserViewModel model = UserViewModel.getInstance();
        model.getResultLiveData().removeObservers(this);
        markStep();
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Reset so that the flag does not carry over to a later use of the instance.
        ownsTaskRoot = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling matches onBackPressed. The key is reported as consumed only when the
        // web page or fragment took it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            markStep();
            if (consumeBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        markStep();
        // Relaunches that reuse this instance get the same intent handling as the first launch.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        markStep();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        paused = false;
        // Queue work paused by onPause resumes here, because scheduleNextTask rechecks the paused
        // flag.
        scheduleNextTask();
    }

    /**
     * Inserts a priority task after earlier priority ones. With 3 queued tasks and pendingCount 2,
     * the task goes to index 2. With pendingCount 5, it is clamped to index 3, the end. If a task
     * is running and pendingCount is 0 or less, the task goes to index 1, behind the running head.
     */
    public synchronized void insertTaskAtIndex(Runnable task) {
        if (pendingCount > 0 || queueState == 0) {
            taskQueue.add(
                    pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ?
                            taskQueue.size() : pendingCount),
                    task);
        } else {
            markStep();
            // Index 1 keeps the running task at position 0, so finishCurrentTask still removes the
            // right entry.
            taskQueue.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        ++pendingCount;
        markStep();
        scheduleNextTask();
    }

    @Override
    public int getLayoutId() {
        return AppResourceIds.layout.pub_main_activity_main;
    }

    @Override
    public void onStateChanged(int state) {
        // Sets ready before initMainPage so that tasks posted during setup can start. The
        // lifecycle callbacks and the user-result observer are attached only from this point on.
        ready = true;
        markStep();
        super.onStateChanged(state);
        sendStatistics(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        markStep();
        initMainPage();
        PermissionActivity.setItems(buildTabs());
        markStep();
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        UserViewModel.getInstance().observeResult(this,
                response -> onExtInfoReceived(response));
        markStep();
        // The launch intent is handled again here, once readiness and the queue exist.
        handleIntent(getIntent());
    }

    /**
     * Four entries, each with an empty second text, that onStateChanged passes to
     * PermissionActivity.setItems.
     */
    public List<DialogText> buildTabs() {
        List<DialogText> array = new ArrayList<>();
        array.add(new DialogText(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), ""));
        array.add(new DialogText(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), ""));
        markStep();
        array.add(new DialogText(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), ""));
        array.add(new DialogText(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), ""));
        return array;
    }

    @Override
    public boolean isRedirectEnabled() {
        return true;
    }

    /**
     * For logged-in users, asks the account service for info. The reply decides whether to show or
     * play a video on the weak activity reference. The callback does not touch the queue.
     */
    public void fetchOpenPage() {
        if (isLoggedIn()) {
            markStep();
            SdkManager.getAccountService().requestInfo((JSONObject info) -> {
                if (info != null && info.optBoolean(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                    markStep();
                    if (StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                            .equals(info.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})))) {
                        SdkManager.getVideoService().showVideo(activityRef2.get(),
                                StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    } else {
                        SdkManager.getVideoService().playVideo(activityRef2.get(),
                                StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    }
                }
                markStep();
            });
        }
    }

    @Override
    public void markIntroShown() {
        super.markIntroShown();
        markStep();
        // Logs an event when the intro is marked as shown, then tries the video flow.
        sendStatistics(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        fetchOpenPage();
    }


    /**
     * Does nothing meaningful unless refresh is true. It then registers the foreground observer,
     * builds views through setupViews, and subscribes to tab values, so these run only on that
     * path.
     */
    private void initAfterLogin(boolean initBrowser, boolean refresh) {
        if (refresh) {
            markStep();
            if (initBrowser) {
                sendStatistics(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            registerForegroundObserver();

            setupViews();

            markStep();

            // Each non-empty tab value becomes a route through onTabValueChanged and openRoute.
            BottomTabManager.getInstance().observer(value -> onTabValueChanged(value));
        }
        markStep();
    }

    public abstract void setupViews();

    public boolean isLoggedIn() {
        return SdkManager.getSdkInfo().isLogin();
    }

    /**
     * The single way to end the running queue task. The 100 ms delay lets the current callback
     * return before the next task is scheduled.
     */
    public void postFinishCheck() {
        mainHandler2.postDelayed(() -> {
            finishCurrentTask();
        }, 100L);
        markStep();
    }

    /**
     * Ignored unless a task is running (state 1). This way a stray or duplicate finish call cannot
     * drop a queued task that has not started yet.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            markStep();
            --pendingCount;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            scheduleNextTask();
        }
        markStep();
    }

    private void onChangedFlag(boolean refresh) {
        postFinishCheck();
    }

    /**
     * Queues the info request, so it runs in turn. onUserInfoLoaded must later release the queue,
     * either at once or through the ad adapters.
     */
    public void requestUserInfoIfLogged() {
        if (isLoggedIn()) {
            postTask(() -> {
                SdkManager.getAccountService().requestInfo((JSONObject info) -> onUserInfoLoaded(info));
            });
        }
        markStep();
    }


    /**
     * Looks only at the current pager page. If that page is a WebViewFragment, browser history
     * takes priority over the fragment's own back handling.
     */
    public boolean consumeBackPress() {
        ModulePagerView pagerView = this.pagerView;
        IQfqModule wisdom = null;
        if (pagerView != null) {
            wisdom = pagerView.getModuleAt(pagerView.getCurPageIndex());
        }
        markStep();
        if (wisdom != null && wisdom.getFragment() != null && (wisdom.getFragment() instanceof WebViewFragment)) {
            WebViewFragment fragment = (WebViewFragment) wisdom.getFragment();
            markStep();
            WebView webView = fragment.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            markStep();
            if (fragment.handleBackPress()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean openRoute(String route) {
        boolean res = super.openRoute(route);
        markStep();
        if (!res && !TextUtils.isEmpty(route)) {
            if (StringDecryptor.decryptString(new byte[]{}, new byte[]{}).equals(route)) {
                SdkManager.getShareService().initShare(activityRef2.get(),
                        new TitleBarConfig().setUrl(SdkManager.getShareService().getShareUrl()
                                        + StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                .setStatusbarColor(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                .setHasRefresh(false)
                );
            } else {
                markStep();
                return UrlRouter.getInstance().openUrl(route);
            }
            return true;
        }
        markStep();
        return res;
    }

    /**
     * Copies the user fields into a UserSession for the user-info service. The subclass hook runs
     * even when response or ext is null. response.model must be a WithdrawData or null, because
     * the cast would throw otherwise.
     */
    private void onExtInfoReceived(ApiResponse response) {
        UserInfo ext = response == null ? null : response.ext;
        markStep();
        if (ext != null) {
            UserSession info = new UserSession(ext.getSystime(), ext.getTs(),
                    ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(),
                    ext.getCoin(), ext.getToday(), ext.getCash());
            SdkManager.getUserInfoService().setSession(info);
        }
        WithdrawData model = null;
        if (response != null) {
            model = (WithdrawData) response.model;
        }
        onUserModelLoaded(ext, model);
        markStep();
    }

    /**
     * A foreground-service start is used only when isForeground is true and the SDK level is from
     * 26 to 30. In every other case a plain start runs at once if the process is in the
     * foreground, or is deferred until ON_START. Start failures are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean isForeground) {
        if (!isForeground || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT >= 31) {
            if (foreground) {
                try {
                    markStep();
                    startService(intent);
                } catch (Exception e) {
                }
            } else {
                // The deferred start runs only after registerForegroundObserver has been called.
                // It is dropped if that method registers again first, because the list is cleared
                // there.
                deferredTasks.add(() -> startServiceSafely(intent));
            }
        } else {
            try {
                markStep();
                startForegroundService(intent);
            } catch (Exception e) {
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
        markStep();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean hasLoginState() {
        return SdkManager.getSdkInfo().isLogin();
    }

    /**
     * Runs for every activity created in the app, but acts only when the user is logged in and the
     * activity is a SplashActivity whose source extra matches one of the two SplashManager
     * sources.
     */
    public void onActivityReady(Activity activity) {
        StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        boolean isCreate = false;
        markStep();
        StringDecryptor.decryptString(new byte[]{}, new byte[]{});
        if (!hasLoginState()) {
            return;
        }
        if (activity != null) {
            String source = "";
            if (activity.getIntent() != null) {
                source = activity.getIntent().getStringExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            if (!(SplashManager.DEFAULT_SOURCE.equals(source) || SplashManager.FALLBACK_SOURCE.equals(source))) {
                return;
            }
            isCreate = activity instanceof SplashActivity;
            if (isCreate) {
                markStep();
                SdkManager.getAccountService().requestInfo((JSONObject info) -> {
                    if (info != null && info.optBoolean(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                        markStep();
                        boolean isRewardType = StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                                .equals(info.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
                        // Skips the whole flow, listener included, when AdManager says the ad for
                        // the chosen type is to be ignored.
                        if (isRewardType &&
                                AdManager.getInstance().isIgnoreAd(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                            return;
                        }
                        if (!isRewardType &&
                                AdManager.getInstance().isIgnoreAd(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
                            return;
                        }
                        // The listener queues the ad load or show when the splash state changes.
                        // Its result and visibility callbacks end the queue task, so the queue
                        // waits until the ad reports back.
                        SplashManager.getInstance().addListener(new StateListener() {
                            @Override
                            public void onStateChanged(int status) {
                                if (isRewardType) {
                                    MainBaseActivity.this.postTask(() -> {
                                        SdkManager.getAdService().loadAd(
                                                new BannerRequest(MainBaseActivity.this.activityRef2.get())
                                                        .setTitle(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                                        .setEnabled(false),
                                                new RewardAdEventAdapter(this));
                                    });
                                } else {
                                    MainBaseActivity.this.postTask(() -> {
                                        SdkManager.getAdService().showAd(
                                                new BannerRequest(MainBaseActivity.this.activityRef2.get())
                                                        .setTitle(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                                        .setEnabled(false),
                                                new RewardVideoAdapter(this));
                                    });
                                }
                            }

                            public void onResultReceived(boolean platform, String errorMsg) {
                                MainBaseActivity.this.postFinishCheck();
                            }

                            @Override
                            public void onEvent(String platform, String posid, String tagPosid) {

                            }

                            public void onVisibilityChanged(boolean platform) {
                                MainBaseActivity.this.postFinishCheck();
                            }

                        });

                        markStep();
                        // The video request goes out right after the listener is registered,
                        // regardless of the queue.
                        if (isRewardType) {
                            SdkManager.getVideoService().showVideo(activityRef2.get(),
                                    StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                        } else {
                            SdkManager.getVideoService().playVideo(activityRef2.get(),
                                    StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                        }

                    }
                    markStep();
                });
            }
        }
    }


    private void onEventChanged(boolean platform, String errorMsg) {
        postFinishCheck();
    }

    /**
     * Public entry that ends the running queue task.
     */
    public void notifyEventChanged(boolean platform, String errorMsg) {
        onEventChanged(platform, errorMsg);
    }

    /**
     * The static flag makes the component initialize once per process. postFinishCheck runs either
     * way, so the queue task that called this always completes.
     */
    private void initSdkOnce() {
        if (!sdkInitialized) {
            sdkInitialized = true;
            AppInitializer.getInstance(activityRef2.get()).initializeComponent(SdkInitializer.class);
        }
        markStep();
        postFinishCheck();
    }

    /**
     * Only a result of 1 queues the SDK initialization; other results leave it alone.
     */
    private void onSplashResult(int result) {
        if (result == 1 && !sdkInitialized) {
            postTask(() -> initSdkOnce());
        }
    }

    /**
     * When the info flag is set, a banner ad is loaded or shown with an adapter holding this
     * activity. Otherwise the queue task ends at once, so the queue does not stall.
     */
    private void onUserInfoLoaded(JSONObject info) {
        if (info != null && info.optBoolean(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))) {
            markStep();
            if (StringDecryptor.decryptString(new byte[]{}, new byte[]{})
                    .equals(info.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})))) {
                SdkManager.getAdService().loadAd(
                        new BannerRequest(activityRef2.get())
                                .setTitle(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                .setEnabled(false),
                        new AdEventAdapter(this));
            } else {
                SdkManager.getAdService().showAd(
                        new BannerRequest(activityRef2.get())
                                .setTitle(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                                .setEnabled(false),
                        new VideoEventAdapter(this));
            }
        } else {
            markStep();
            postFinishCheck();
        }
    }

    /**
     * Adds to the queue without scheduling it, so the task waits until some later call to
     * scheduleNextTask.
     */
    public void addTask(Runnable task) {
        taskQueue.add(task);
    }

    private void onTabValueChanged(String value) {
        if (!TextUtils.isEmpty(value)) {
            openRoute(value);
        }
        markStep();
    }

    /**
     * Passes an extra callbacks object to the application-wide proxy.
     */
    public void addCallback(ActivityCallbackProxy callback) {
        activityCallbacks.setCallbacks(callback);
        markStep();
    }

    /**
     * Appends in FIFO order and tries to start at once. If a task is already running, the new one
     * starts after that task's finish check.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        markStep();
        scheduleNextTask();
    }

    /**
     * Drains in FIFO order while the process stays in the foreground and this activity is alive.
     * Each start is posted to the handler instead of run inside the lifecycle callback.
     */
    public void flushDeferredTasks() {
        while (foreground && !isActivityGone() && deferredTasks.size() > 0) {
            markStep();
            StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            Runnable remove = deferredTasks.get(0);
            deferredTasks.remove(0);
            mainHandler2.post(() -> remove.run());
            markStep();
        }
    }

    /**
     * Starts the head task only when the queue is idle, ready and not paused. An empty queue
     * forces the state back to idle.
     */
    public void scheduleNextTask() {
        if (taskQueue.size() > 0) {
            markStep();
            if (queueState != 0 || !ready || isPaused()) {
                return;
            }
            // The state is set before the delayed post, so a second call during the 200 ms wait
            // does not post another start.
            queueState = 1;
            mainHandler2.postDelayed(() ->
                            runNextTask(),
                    200L);
        } else {
            markStep();
            queueState = 0;
        }
    }

    /**
     * Runs the head task but leaves it in the queue. That task or its callbacks must call
     * postFinishCheck, or no later task starts.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            taskQueue.get(0).run();
        }
        markStep();
    }

    /**
     * Rechecked when the delayed start fires, because the activity may have paused in the
     * meantime. On failure it resets the state to idle so that onResume can restart the queue.
     */
    private boolean hasPendingTask() {
        if (isPaused() || !ready || taskQueue.size() <= 0) {
            markStep();
            queueState = 0;
            return false;
        }
        return true;
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public abstract Runnable buildStartupTask();

    /**
     * If the queue is idle, the task goes to the front. Otherwise it goes to index 1, right after
     * the running head.
     */
    public synchronized void insertTaskFirst(Runnable task) {
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        markStep();
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        ++pendingCount;
        scheduleNextTask();
    }

    /**
     * Queues the info request, loads the splash ad, loads subclass data, then queues the subclass
     * startup task. onReady runs last, after the startup task is queued.
     */
    public void initMainPage() {
        requestUserInfoIfLogged();

        markStep();
        showAdPopupIfNeeded();
        loadExtraData();

        Runnable task = buildStartupTask();
        // Counts the tasks already queued as priority work, so a later insertTaskAtIndex places
        // its task after them.
        pendingCount = taskQueue.size();
        markStep();
        if (task != null) {
            postTask(task);
        }

        onReady();
    }

    /**
     * Requests the ad only when no agreement is pending, the user is logged in, and debug
     * ad-skipping is off. The result goes to onSplashResult.
     */
    public void showAdPopupIfNeeded() {
        if (!needsAgreement()) {
            if (SdkManager.getSdkInfo().isLogin() && !SdkManager.getInstance().isIgnoreAdOnDebug()) {
                markStep();
                AdSdk.getAdLoader().loadAd(activityRef2.get(),
                        StringDecryptor.decryptString(new byte[]{}, new byte[]{}), result -> onSplashResult(result));
            }
        }
        markStep();
    }

    public abstract void loadExtraData();

    /**
     * Replaces any earlier observer and discards pending deferred starts. ProcessLifecycleOwner
     * sends ON_START and ON_STOP for the whole app, not for this activity alone.
     */
    public void registerForegroundObserver() {
        if (lifecycleObserver != null) {
            markStep();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        deferredTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            // On coming to the foreground, the flag is set before the flush, because
            // flushDeferredTasks loops only while it is true.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                flushDeferredTasks();
                onResumeHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onBackgroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        markStep();
    }

    /**
     * Sends one statistics event carrying the given name as a parameter.
     */
    public void sendStatistics(String name) {
        QfqStatistics.create(StringDecryptor.decryptString(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), name).send();
        markStep();

    }

    /**
     * Public entry to initAfterLogin. Setup happens only when loggedIn is true.
     */
    public void initPages(boolean show, boolean loggedIn) {
        initAfterLogin(show, loggedIn);
    }

    /**
     * The handler and weak reference are created before super.initViews, because postTask,
     * scheduleNextTask and postFinishCheck dereference them without null checks.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        mainHandler2 = new Handler(getMainLooper());
        markStep();
        activityRef2 = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        statusHelper = PageHelper.createFor(activityRef2.get());
        // The statistics event is sent only when privacy has been agreed. The same flag goes to
        // the result adapter registered with AccountManager.
        boolean privacyTrusted = PrivacyActivity.isPrivacyAgreed(getApplicationContext());
        if (privacyTrusted) {
            sendStatistics(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
        }

        setRefreshEnabled(false);
        markStep();
        AccountManager.getInstance().registerResultAdapter(new ResultAdapter(this,
                privacyTrusted));
        markStep();
    }

    // Returns a fixed value and has no side effects.
    public static float markStep() {
        return 0.035809338F;
    }

}
