/*
 * Forms the base screen that hosts a tabbed module pager and runs the flows around it: splash ads,
 * a periodic check-in launch, reward videos and a loop that prompts for listed apps not yet
 * installed. `onCreate` builds the layout through `initViews`, which keeps the content hidden and
 * shows a splash; `onStateChanged` or `onEvent` then call `onContentReady`, which builds the pager
 * and reveals the content. Resume and pause drive a 60-second refresh timer whose result comes
 * back through `onActivityResult` and ends in `showRewardVideo` and `claimVideoReward`. Subclasses
 * supply the layout and switch steps on or off through the overridable boolean hooks.
 */
package app.base.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.core.feature.launch.SplashManager;
import sdk.host.core.launch.splash.SplashActivity;
import app.sdk.data.model.CheckinConfig;
import com.telrevo.app.model.awaken.AwakenConfig;
import com.telrevo.app.model.awaken.InstallRecord;
import com.telrevo.app.page.CheckInPacketActivity;
import com.telrevo.app.page.VideoRewardActivity;
import app.core.main.config.AppConfig;
import app.adsdk.core.provider.HttpRequest;
import eoj8.squkakoqa4.mnow6.reward.RewardResultActivity;
import eoj8.squkakoqa4.mnow6.tabbar.ModulePagerView;
import app.base.core.account.AccountManager;
import app.sdk.ad.launcher.AdLauncher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ActivityNavigator;
import app.ui.ActivityTaskHelper;
import app.ui.AppUtils2;
import app.ui.FeatureFlags;
import app.ui.FileOpener;
import app.ui.RemoteFlagChecker;
import app.ui.ToastUtil;

import app.permission.StatusListener;

import app.adhelper.AdHelper;

import app.device2.ReceiverRegistrar;

import app.ads4.AdProvider;
import app.ads.api.AdSdk;

import app.settings.Settings2;

import app.withdraw.config.WithdrawConfig;

import app.core.AccountListener;
import app.config.StringDecoder;

import ads.AdConfig;
import ads.AdConfigBuilder;
import ads.AdListenerRegistry;
import ads.VideoShowListener;

import app.config7.ResultCallback;

import app.checkin.HostUrlBuilder;
import app.checkin.UserViewModel;

import app.session.SessionManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

public abstract class BasePagedActivity extends FragmentActivity
        implements StatusListener {

    // ---------- 常量标记 ----------
    public static final int REQUEST_CODE = 70;
    /**
     * Request code passed to `launchForResult` in `refreshPage`; `onActivityResult` ignores every
     * result with any other code.
     */
    private static final String LOG_TAG = BasePagedActivity.class.getSimpleName();

    // ---------- 内部类 ----------
    public static class FinishBroadcast extends BroadcastReceiver {
        /**
         * Action string the receiver compares against; any broadcast whose action differs from it
         * is ignored.
         */
        public static final String ACTION_FINISH = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A weak reference, so a registered receiver does not keep a destroyed activity in memory;
         * `onReceive` does nothing once it is cleared.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_FINISH.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    // A transition of (0, 0) closes the screen with no exit animation.
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    // ---------- 字段 ----------
    public WeakReference<BasePagedActivity> activityRef;
    /**
     * Runnable of the install-prompt loop. It is created once, on the first successful fetch, and
     * is removed from the handler in `onDestroy`.
     */
    private Runnable pollRunnable;
    /**
     * Root view whose visibility marks whether content is ready. `initViews` sets it to INVISIBLE
     * and `onContentReady` sets it to VISIBLE; `onResume` reads it to decide whether to show the
     * splash again.
     */
    private ViewGroup contentContainer;
    /**
     * Set by `onStateChanged`; `markIntroShown` does nothing until it is true.
     */
    private boolean pageLoaded;
    /**
     * Queue of uninstalled app records that `scheduleNext` drains one prompt at a time.
     */
    private List<InstallRecord> pendingPackages;
    public ModulePagerView pagerView;
    private FinishBroadcast finishReceiver;
    /**
     * Start of the current refresh window. A value of 0 makes `scheduleRefresh` fire with no
     * delay; `claimVideoReward` resets it to 0 when its request finishes.
     */
    public long resumeTimestamp;
    /**
     * Becomes true once per instance in `markIntroShown`; until then `onResume` skips the refresh
     * and the user-data loads.
     */
    public boolean introShown;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last back press that showed the toast, used for the 1000 ms double-press window.
     */
    private long lastBackPressTime;
    /**
     * Lets `onResume` skip the splash check on the first resume after creation, since `initViews`
     * has already shown one.
     */
    public boolean firstResume = true;
    /**
     * Tab selections counted toward the limit from the remote config; it is reset to 0 each time
     * the limit is reached.
     */
    private int tabClickCount = 0;
    private Runnable refreshRunnable;
    /**
     * Foreground time accumulated toward the 60-second refresh. `onPause` adds to it and
     * `refreshPage` clears it.
     */
    private long elapsedMillis;
    /**
     * Set by `onEvent` so that the next `onStateChanged` does not call `onContentReady` a second
     * time.
     */
    private boolean pendingLoad;
    /**
     * Value delivered by the remote flag callback. When it is false and `allowSecureFlag()` is
     * true, `onWindowAttributesChanged` adds FLAG_SECURE.
     */
    private boolean secureEnabled = true;
    private boolean refreshEnabled = true;

    // ---------- 生命周期与回调 ----------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        super.onCreate(savedInstanceState);
        // A second instance that is not the task root closes at once and skips `initViews`, so its
        // views, pager and receiver stay null.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initViews(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The content is still hidden after a later resume, meaning `onContentReady` has not run
        // yet, and no splash screen is active, so another splash is requested.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivity.active) {
            loadSplashAd();
        }
        firstResume = false;
        // Refresh scheduling and the user-data loads wait until `markIntroShown` has run once.
        if (introShown) {
            if (refreshEnabled) {
                scheduleRefresh();
            }
            if (shouldRefreshOnResume()) {
                UserViewModel.getInstance().loadExt();
            }
            if (canPreloadAd()) {
                UserViewModel.getInstance().loadUserInfo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending refresh so it never fires in the background. The time spent in this
        // window is added so that the next `scheduleRefresh` waits only for the remainder of the
        // 60 seconds.
        cancelRefresh();
        elapsedMillis += System.currentTimeMillis() - resumeTimestamp;
    }

    @Override
    public void onDestroy() {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        unregisterFinishReceiver();
        // Removes the install-prompt loop so its posts stop after destruction; the refresh
        // runnable is removed separately in `onPause`.
        if (pollRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A first press shows a toast and starts a 1000 ms window; a second press inside that
        // window moves the task to the back instead of finishing. For example, a press at t=0
        // shows the toast, a press at t=800 sends the app to the background, and a press at t=1500
        // shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShort(activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onStateChanged(int state) {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // When `onEvent` has already revealed the content, this call is skipped; either way the
        // flag is cleared for the next cycle.
        if (!pendingLoad) {
            onContentReady();
        }
        pendingLoad = false;
        pageLoaded = true;
        if (pagerView != null) {
            // The intro can only be marked once the pager has at least one page.
            if (pagerView.getPageSize() > 0) {
                markIntroShown();
            }
            pagerView.setOnTabSelectedListener(index -> onTabSelected(index));
        }
        if (needsSplashAd()) {
            fetchPackageList();
        }
        // AccountManager initialisation is posted 200 ms later instead of running inside this
        // callback.
        mainHandler.postDelayed(() -> initAppManager(), 200);
        if (needsAgreement()) {
            openPrivacyPage();
        }
        if (allowSecureFlag()) {
            // The remote check reports a boolean that is stored through `setSecureEnabled`, and
            // `onWindowAttributesChanged` reads it on later attribute changes.
            RemoteFlagChecker.checkRemoteFlag(getWindow().getAttributes(),
                    flag -> setSecureEnabled(flag));
        }
    }

    @Override
    public void onEvent(String event, String data1, String data2) {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Marks the content as shown so that a following `onStateChanged` does not build the pager
        // again.
        pendingLoad = true;
        // User info is sent only when the session label matches the decoded constant.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SessionManager.getLabelAnchor())) {
            sendUserInfo(data1, data2);
        }
        onContentReady();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (allowSecureFlag() && !secureEnabled) {
            // Ors the secure bit into the params passed in, only when the stored remote flag is
            // false and the subclass allows it.
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags = params.flags | WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE with data continues; any other result is
        // dropped.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // When the result carries this boolean extra, the flow ends by marking the check as done,
        // with no reward video.
        if (data.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            UserViewModel.getInstance().checkedLiveData.setValue(true);
            return;
        }
        float reward = data.getFloatExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0f);
        String adSource = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The reward video starts 2000 ms later, so the reward screen and the check-in redirect
        // below open first.
        mainHandler.postDelayed(() -> showRewardVideo(reward, adSource), 2000);
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The reward amount and ad source are formatted with Locale.ENGLISH, so the float always
        // uses a period as its decimal separator.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(java.util.Locale.ENGLISH,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        reward, adSource));
        startActivity(intent);
        CheckInPacketActivity.redirect(activityRef.get());
    }

    // ---------- 公开可覆盖方法（供子类复写） ----------

    /** 获取布局 ID */
    public abstract int getLayoutId();

    /** onResume 时是否调用 loadExt，默认 true */
    public boolean shouldRefreshOnResume() {
        // Default hook; a subclass returns false to skip `loadExt` in `onResume`.
        return true;
    }

    /** onResume 时是否加载用户信息，默认 false */
    public boolean canPreloadAd() {
        return false;
    }

    /** 是否允许按远程开关启用 FLAG_SECURE（防截屏），默认 true */
    public boolean allowSecureFlag() {
        return true;
    }

    /** onContentReady 时是否调用 unbindActivity，默认 true */
    public boolean shouldShowSplash() {
        // Despite its name, this decides whether `onContentReady` calls `unbindActivity`.
        return true;
    }

    /** 状态变化时是否拉取待安装应用列表，默认 false */
    public boolean needsSplashAd() {
        // Despite its name, this controls whether `onStateChanged` starts `fetchPackageList`.
        return false;
    }

    /** 状态变化时是否打开隐私页面，默认 false */
    public boolean needsAgreement() {
        // Despite its name, this controls whether `onStateChanged` calls `openPrivacyPage`.
        return false;
    }

    /** 是否上报用户信息，默认 false */
    public boolean isRedirectEnabled() {
        // Gate checked by `sendUserInfo`; while it returns false, no user info is sent.
        return false;
    }

    /** 标签栏点击达到上限时的回调 */
    public void onTabLimitReached() {
    }

    /** 页面可见性变化回调 */
    public void onVisibilityChanged(boolean visible) {
        // Forwards to `onPageVisible`, which acts only when `visible` is true.
        onPageVisible(visible);
    }

    /** 获取当前页面模块 */
    public IQfqModule getCurrentModule() {
        // Returns null before `onContentReady` has created the pager.
        if (pagerView != null) {
            return pagerView.getModuleAt(pagerView.getCurPageIndex());
        }
        return null;
    }

    // ---------- 字段操作（供内部类读写）----------
    public static Runnable setPollRunnable(BasePagedActivity ctx, Runnable r) {
        // These static accessors give the anonymous HTTP callback in `fetchPackageList` read and
        // write access to the loop state.
        ctx.pollRunnable = r;
        return r;
    }

    public static List setPendingPackages(BasePagedActivity ctx, List l) {
        ctx.pendingPackages = l;
        return l;
    }

    public static List getPendingPackages(BasePagedActivity ctx) {
        return ctx.pendingPackages;
    }

    public static Runnable getPollRunnable(BasePagedActivity ctx) {
        return ctx.pollRunnable;
    }

    public static Handler getMainHandler(BasePagedActivity ctx) {
        return ctx.mainHandler;
    }

    // ---------- 内部工具方法 ----------

    private void onTabSelected(int index) {
        requestTabConfig(index);
    }

    public void requestTabConfig(int index) {
        // The soft keyboard is hidden on every tab switch, whether or not a config request
        // follows.
        KeyboardUtils.hideSoftInput(activityRef.get());
        // The tab config is requested, and the tab click counter advanced, only when
        // `FeatureFlags.isDebugBuild()` returns true.
        if (FeatureFlags.isDebugBuild()) {
            SessionManager.requestConfig(config -> handleConfig(config));
        }
    }

    private void handleConfig(AppConfig config) {
        if (config != null) {
            // The counter advances only when the interval is positive. With an interval of 3, the
            // first two selections only count, and the third resets the counter to 0 and calls
            // `onTabLimitReached`.
            int limit = config.getTabClickInterval();
            if (limit > 0) {
                tabClickCount++;
                if (tabClickCount >= limit) {
                    tabClickCount = 0;
                    onTabLimitReached();
                }
            }
        }
    }

    private void showRewardVideo(float reward, String adSource) {
        // Uses the account value currently cached in UserViewModel; a null value means no newcomer
        // skip and a non-full-screen ad.
        CheckinConfig config = (CheckinConfig) UserViewModel.getInstance().getAccountLiveData().getValue();
        // When newcomers get no video, the reward is claimed directly with no ad shown.
        if (config != null && config.isNoVideo4NewCommer()) {
            claimVideoReward(reward, adSource);
        } else {
            // The full-screen flag picks one of two decoded app ids and is also passed to the ad
            // config.
            boolean fullScreen = config != null && config.isShowFullScreenVideo();
            AdConfig adConfig = new AdConfig()
                    .setAppId(fullScreen
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setFullScreen(fullScreen)
                    .setShowLoading(false);
            AdLauncher.loadRewardVideo(activityRef.get(), adConfig, new VideoShowListener() {
                // 展示时回传的视频标识，用于上报
                public String videoId;

                @Override
                public void onResponse(boolean success, String data) {
                    // A successful view claims the reward. A failed view still marks the check as
                    // done so that waiting observers are released.
                    if (success) {
                        BasePagedActivity.this.claimVideoReward(reward, adSource);
                    } else {
                        UserViewModel.getInstance().checkedLiveData.setValue(true);
                    }
                    if (StringDecoder.decode(new byte[]{}, new byte[]{})
                            .equals(SessionManager.getLabelAnchor())) {
                        BasePagedActivity.this.sendUserInfo(data, videoId);
                    }
                }

                @Override
                public void onVideoShow(String id) {
                    videoId = id;
                    ActivityTaskHelper.show(BasePagedActivity.this.activityRef.get(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoSkip() {
                    // On a skip, this listener is passed to AdListenerRegistry.
                    AdListenerRegistry.registerListener(this);
                }
            });
        }
    }

    public void fetchPackageList() {
        // Re-fetches are posted on a timer, so this guard stops the loop once the screen is
        // finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest.withUrl(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<AwakenConfig>(AwakenConfig.class) {
                    @Override
                    public void onSuccess(AwakenConfig result) {
                        super.onSuccess(result);
                        if (result != null) {
                            List<InstallRecord> records = result.list;
                            // A zero interval from the server falls back to 180 seconds, which
                            // gives a delay of 180000 ms.
                            if (result.awakenSeconds == 0) {
                                result.awakenSeconds = 3 * 60;
                            }
                            int delay = result.awakenSeconds * 1000;
                            if (records != null && !records.isEmpty()) {
                                // Walks backwards so that `remove(i)` does not shift records that
                                // have not been checked yet, leaving only uninstalled apps.
                                for (int i = records.size() - 1; i >= 0; i--) {
                                    if (FileOpener.isAppInstalled(getApplicationContext(),
                                            records.get(i).Package)) {
                                        records.remove(i);
                                    }
                                }
                                if (records.size() > 0) {
                                    // The queue is created on first use and then refilled in place
                                    // with the new list.
                                    if (getPendingPackages(BasePagedActivity.this) == null) {
                                        setPendingPackages(BasePagedActivity.this, new ArrayList());
                                    }
                                    getPendingPackages(BasePagedActivity.this).clear();
                                    getPendingPackages(BasePagedActivity.this).addAll(records);
                                    // The poll runnable is built only once, so it keeps the delay
                                    // from the response that created it, even if later fetches
                                    // return a different interval.
                                    if (getPollRunnable(BasePagedActivity.this) == null) {
                                        setPollRunnable(BasePagedActivity.this,
                                                () -> scheduleNext(delay));
                                    }
                                    getMainHandler(BasePagedActivity.this).postDelayed(
                                            getPollRunnable(BasePagedActivity.this), delay);
                                }
                            }
                            // With nothing left to prompt, the whole list is fetched again after
                            // the same delay.
                            if (getPendingPackages(BasePagedActivity.this) == null
                                    || getPendingPackages(BasePagedActivity.this).isEmpty()) {
                                getMainHandler(BasePagedActivity.this).postDelayed(
                                        () -> refetchLater(), delay);
                            }
                        }
                    }

                    private void scheduleNext(int delay) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        // While the app is in the background, nothing is shown and the poll is
                        // simply posted again after the delay.
                        if (!AppUtils2.isForeground(getApplicationContext())) {
                            getMainHandler(BasePagedActivity.this).postDelayed(
                                    getPollRunnable(BasePagedActivity.this), delay);
                            return;
                        }
                        try {
                            boolean installed = false;
                            // Every visited record is removed. The first record that is still not
                            // installed opens a prompt and ends the loop on the next pass, so at
                            // most one prompt appears per poll. For example, with [A installed, B
                            // missing, C], A and B are removed, B is shown, and C waits for the
                            // next poll.
                            Iterator<InstallRecord> iterator =
                                    getPendingPackages(BasePagedActivity.this).iterator();
                            while (iterator.hasNext()) {
                                if (installed) {
                                    break;
                                }
                                InstallRecord record = iterator.next();
                                if (!FileOpener.isAppInstalled(getApplicationContext(),
                                        record.Package)) {
                                    installed = true;
                                    WithdrawConfig waitConfig = new WithdrawConfig();
                                    waitConfig.buttonText = record.Name;
                                    waitConfig.title = record.File_Address;
                                    waitConfig.tipText = record.Package;
                                    AdHelper.showAd(activityRef.get(), waitConfig,
                                            result -> onAdClosed(result));
                                }
                                iterator.remove();
                            }
                            // When no prompt was shown and the queue is empty, the list is fetched
                            // again; otherwise the poll continues with the queue that remains.
                            if (!installed && getPendingPackages(BasePagedActivity.this).isEmpty()) {
                                getMainHandler(BasePagedActivity.this).postDelayed(
                                        () -> refetchNow(), delay);
                            } else {
                                getMainHandler(BasePagedActivity.this).postDelayed(
                                        getPollRunnable(BasePagedActivity.this), delay);
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                    }

                    private void onAdClosed(int result) {
                        // A result of -1 cancels the waiting poll and runs it at once instead of
                        // waiting for the delay.
                        if (result == -1) {
                            getMainHandler(BasePagedActivity.this).removeCallbacks(
                                    getPollRunnable(BasePagedActivity.this));
                            getMainHandler(BasePagedActivity.this)
                                    .post(getPollRunnable(BasePagedActivity.this));
                        }
                    }

                    private void refetchNow() {
                        fetchPackageList();
                    }

                    private void refetchLater() {
                        fetchPackageList();
                    }
                });
    }

    public void loadSplashAd() {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Registers the activity with SplashManager before asking it to show the splash screen.
        SplashManager.getInstance().addListener(activityRef.get());
        SplashManager.showSplashScreen(activityRef.get());
    }

    public void openPrivacyPage() {
        AdSdk.getAdLoader().showAd(activityRef.get(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void initAppManager() {
        AccountManager.getInstance().init(getApplicationContext());
    }

    private void registerFinishReceiver() {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        IntentFilter filter = new IntentFilter(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The receiver holds the activity only weakly; `unregisterFinishReceiver` in `onDestroy`
        // releases it.
        finishReceiver = new FinishBroadcast(activityRef.get());
        ReceiverRegistrar.registerReceiver(activityRef.get(), finishReceiver, filter, false);
    }

    private void unregisterFinishReceiver() {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The receiver is null when `onCreate` returned early for a non-root instance.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    private void setSecureEnabled(boolean enabled) {
        secureEnabled = enabled;
    }

    public void markIntroShown() {
        // Runs only once per instance, and only after `onStateChanged` has set `pageLoaded`. It
        // clears a stored preference and sends a statistics event.
        if (!pageLoaded || introShown) {
            return;
        }
        introShown = true;
        QfqPreferencesUtil.putBoolean(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    public void enableRefresh() {
        setRefreshEnabled(true);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
        // Enabling reschedules at once, using whatever is left of the current 60-second window;
        // disabling removes the pending run.
        if (enabled) {
            scheduleRefresh();
        } else {
            cancelRefresh();
        }
    }

    private void scheduleRefresh() {
        // Cancelling first keeps at most one refresh queued, however often this is called.
        cancelRefresh();
        if (refreshRunnable == null) {
            refreshRunnable = () -> refreshPage();
        }
        // The delay is the remainder of 60 seconds. For example, 45000 ms already spent gives
        // 15000 ms and 70000 ms gives 0; a timestamp of 0 means fire immediately.
        long delay = resumeTimestamp != 0
                ? Math.max(0, 60000 - elapsedMillis)
                : 0;
        mainHandler.postDelayed(refreshRunnable, delay);
    }

    private void cancelRefresh() {
        if (refreshRunnable != null) {
            mainHandler.removeCallbacks(refreshRunnable);
        }
    }

    private void refreshPage() {
        if (activityRef == null) {
            return;
        }
        // The result of this launch returns through `onActivityResult` with REQUEST_CODE.
        UserViewModel.getInstance().launchForResult(activityRef.get(), REQUEST_CODE);
        // Starts a new 60-second window, so without a pause the next refresh fires 60000 ms later.
        elapsedMillis = 0;
        resumeTimestamp = System.currentTimeMillis();
        scheduleRefresh();
    }

    private void makeWindowTransparent() {
        Window window = getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so the window background no longer shows behind the
            // revealed content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void onPageVisible(boolean visible) {
        if (visible) {
            UserViewModel.getInstance().loadMenuItems(this);
            // Relies on `pagerView`, so it needs `onContentReady` to have run first.
            registerPagerListener();
            markIntroShown();
        }
    }

    // ---------- content ready & pager ----------

    public void onContentReady() {
        String functionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Builds the pager first and then reveals the container that `initViews` hid.
        setupPager();
        contentContainer.setVisibility(View.VISIBLE);
        // Posted to the container so the background change runs later on the main thread, after
        // this visibility change.
        contentContainer.post(() -> makeWindowTransparent());
        if (shouldShowSplash()) {
            UserViewModel.getInstance().unbindActivity(activityRef.get());
        }
        // The banner is hidden whenever the main content appears.
        AdProvider.getAdShower().setBannerVisible(activityRef.get(), false);
    }

    private void setupPager() {
        // A new pager is built on every call; earlier pager children are removed before it is
        // added, and later calls reach it through `pagerView`.
        pagerView = new ModulePagerView(activityRef.get());
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (contentContainer.getChildAt(i) instanceof ModulePagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerView.setLayoutParams(params);
        contentContainer.addView(pagerView);
        // Replaces the error-reporting callback that `initViews` installed with an AccountListener
        // bound to this activity.
        AccountManager.getInstance().setCallback(new AccountListener(this));
    }

    public void sendUserInfo(String userId, String extra) {
        // Nothing is sent for an empty user id or when `isRedirectEnabled()` returns false.
        if (TextUtils.isEmpty(userId) || !isRedirectEnabled()) {
            return;
        }
        // An empty extra is formatted as an empty string, not as the text "null".
        HttpRequest.withUrl(HostUrlBuilder.getStaticUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                TextUtils.isEmpty(userId) ? "" : userId,
                                TextUtils.isEmpty(extra) ? "" : extra))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    public void reportRewardResult(float reward, String adSource) {
        AdConfigBuilder builder = new AdConfigBuilder()
                .setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLayoutMode(3)
                .setImageUrl(String.format(java.util.Locale.ENGLISH,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), reward))
                .setLandingUrl(adSource)
                .setDirect(true);
        // Closing the result screen marks the check as done, which lets observers of
        // `checkedLiveData` continue.
        RewardResultActivity.start(activityRef.get(), builder,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                result -> {
                    UserViewModel.getInstance().checkedLiveData.setValue(true);
                });
        MMKV.defaultMMKV().encode(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void claimVideoReward(float reward, String adSource) {
        HttpRequest request = HttpRequest.create();
        request.setUrl(HostUrlBuilder.getStaticUrl())
                .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String message, String detail) {
                        super.onError(code, message, detail);
                        UserViewModel.getInstance().checkedLiveData.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Runs after both success and error; clearing the timestamp makes the next
                        // `scheduleRefresh` use a delay of 0.
                        BasePagedActivity.this.resumeTimestamp = 0L;
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        super.onSuccess(object);
                        int value;
                        try {
                            // A missing or non-integer field is reported as 0 instead of ending
                            // the success path.
                            value = object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            value = 0;
                        }
                        QfqStatistics statistics = QfqStatistics.create(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        QfqPreferencesUtil.getBoolean(BasePagedActivity.this.activityRef.get(),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                        statistics.send();
                        // After the statistics event, the reward result screen is opened with the
                        // same amount and source.
                        BasePagedActivity.this.reportRewardResult(reward, adSource);
                        MMKV.defaultMMKV().encode(
                                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }
                });
    }

    public boolean jumpToPage(String pageTag, String pageId) {
        // Returns false until the pager exists and has pages, or when no page matches the tag;
        // `pageId` does not affect the result.
        if (pagerView == null || pagerView.getPageSize() == 0) {
            return false;
        }
        int pageIndex = pagerView.findPositionByUrl(pageTag);
        if (pageIndex != -1) {
            pagerView.setCurPage(pageIndex);
            return true;
        }
        return false;
    }

    public void registerPagerListener() {
        // Throws if called before `onContentReady` has created `pagerView`.
        pagerView.init(this);
    }

    public boolean openRoute(String route) {
        if (pagerView != null) {
            int pageIndex = pagerView.getModuleTmpPos(route);
            // Switching tabs counts as handled only when the index is in range and differs from
            // the current page; a route whose tab is already open falls through to the matching
            // below.
            if (pageIndex >= 0 && pageIndex < pagerView.getPageSize()) {
                if (pageIndex != pagerView.getCurPageIndex()) {
                    pagerView.setCurPage(pageIndex);
                    return true;
                }
            }
        }
        Settings2 settings = new Settings2();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(route)) {
            settings.setPrimaryText(
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppKey(HostUrlBuilder.getBaseUrl()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setShowBanner(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(route)) {
            settings.setPrimaryText(
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppKey(HostUrlBuilder.getBaseUrl()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setShowBanner(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(route)) {
            settings.setAppKey(HostUrlBuilder.getBaseUrl()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setShowBanner(false);
        }
        // Only routes that set an app key open a page; an unknown route leaves the key empty and
        // returns false.
        if (!TextUtils.isEmpty(settings.getAppKey())) {
            ActivityNavigator.navigate(activityRef.get(), settings);
            return true;
        }
        return false;
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // Uses the first child of the content frame when it is a ViewGroup, and otherwise the
        // frame itself.
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        if (decorView.getChildCount() > 0) {
            View firstChild = decorView.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
                contentContainer = (ViewGroup) firstChild;
            }
        }
        if (contentContainer == null) {
            contentContainer = decorView;
        }
        // Temporary callback that reports non-empty account errors as statistics events until
        // `setupPager` replaces it.
        AccountManager.getInstance().setCallback(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), msg)
                            .send();
                }
            }
        });
        loadSplashAd();
        // Content stays hidden behind the splash until `onContentReady` makes it visible;
        // `onResume` relies on this state.
        contentContainer.setVisibility(View.INVISIBLE);
        registerFinishReceiver();
    }

    public static long markProgress(float first, float second, long value, String msg) {
        return 5142828346695909603L;
    }

    public static double recordEvent(long first, long second, double value, boolean flag) {
        return 0.08052325198292443;
    }
}
