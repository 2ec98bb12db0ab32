/*
 * Singleton that fetches a ConfigModel over the network, caches it in LiveData, and turns its
 * flags into an ordered queue of keyed Runnables: banner, splash check, reward and interstitial.
 * scheduleTask posts runPendingTask 200 ms later while loopState is 0. runPendingTask runs the
 * head task, which either opens a dialog activity or posts a countdown Runnable and then calls
 * removePendingTask to dequeue itself and restart the loop. Three deadlines on the elapsedRealtime
 * clock drive countdown Runnables that repost in steps of at most 20 s and refetch config on
 * expiry. Process and activity lifecycle callbacks cancel, rebuild and gate this work, and attach
 * must run first because it alone creates the Handler.
 */
package app.client.core.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.client.newcomer.ui.NewcomerRewardDialog;
import app.client.newcomer.ui.CheckinDialog;
import app.client.newcomer.ui.RewardCountdownDialog;
import app.newcomer.core.ui.checkin.CheckInDialog;
import app.client.core.dialog.ad.AdSwitch;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.withdraw.DayWithdrawManager;

import app.model2.ConfigModel;

import app.util9.ToastHelper;
import app.util9.DateUtils2;
import app.util9.HttpRequestBuilder;

import app.config6.SdkManager;
import app.config6.NetworkService;
import app.config6.ReportUtils;

import app.metrics4.ValueCallback2;

import app.ads5.AdGate;

import app.config.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 任务调度单例
 * <p>
 * 维护待执行任务队列与三组倒计时，并随前后台切换暂停与恢复。
 */
public class TaskScheduler {

    /**
     * Created in the static initializer, so getInstance never returns null.
     */
    private static TaskScheduler sInstance;

    public static TaskScheduler getInstance() {
        return sInstance;
    }

    /** 1 表示开屏形态，2 表示其他形态 */
    private short sourceType;

    /** 当前 Activity */
    private Activity activity;

    /** 任务键值 */
    private final String bannerKey;
    /**
     * Keys of pendingTasks, set once in the constructor. Insertion order into the LinkedHashMap
     * decides the run order, and removePendingTask compares them with equals.
     */
    private final String splashKey;
    private final String interstitialKey;
    private final String rewardKey;

    /** 截止时间戳（毫秒，基于 elapsedRealtime） */
    private long bannerDeadline;
    /**
     * Deadlines are in elapsedRealtime milliseconds, so wall-clock changes do not shift them. A
     * value of 0 or less means no countdown: resumeTimers and the ON_START/ON_STOP handlers test >
     * 0 to decide which timers exist.
     */
    private long splashDeadline;
    /**
     * Besides the countdown paths, this is also set by onSplashFinished and cleared to 0 by
     * requestCheckin before its fetch.
     */
    private long interstitialDeadline;

    /** 配置数据 */
    private MutableLiveData<ConfigModel> configLiveData;

    /** 待执行任务队列 */
    private LinkedHashMap<String, Runnable> pendingTasks;

    /** 调度状态 */
    private int loopState;
    /**
     * Written only by the process lifecycle observer. Both canRunPending and postAtDeadline
     * require it, so no queued task runs and no timer is posted until ON_START has been delivered.
     */
    private boolean foreground;
    /**
     * Starts true and blocks canRunPending. handleAdResult clears it when the attached activity is
     * on top, and after that setPaused drives it from activity pause and resume.
     */
    private boolean coldStart;
    /**
     * Computed in processConfig. When true, showSplashAd does nothing and scheduleInterstitial
     * returns before queuing.
     */
    private boolean firstLaunch;
    /**
     * Set only in requestReward and never reset here, so the reward task is queued at most once
     * per process.
     */
    private boolean rewardRequested;
    /**
     * Set when handleSplashResult opens a page. The next onHomeClosed or onRewardClosed consumes
     * it and returns early, so that close does not reschedule anything.
     */
    private boolean ignoreNextRequest;
    /**
     * Set when handleCheckinResult opens the check-in page, so the following onCheckinClosed only
     * clears it and skips the refetch.
     */
    private boolean pendingSkip;

    /** 主线程消息处理 */
    private Handler handler;

    /** 日志标签 */
    private final String tag;

    /** 默认延迟（毫秒） */
    private long defaultDelayMs;

    /** 生命周期观察者 */
    private LifecycleObserver lifecycleObserver;

    /** 各任务 Runnable 单例 */
    private Runnable bannerRunnable;
    /**
     * Each Runnable is created lazily by its getter and then reused. The same instance must be
     * posted and cancelled, because Handler.removeCallbacks matches by identity.
     */
    private Runnable splashRunnable;
    private Runnable interstitialRunnable;

    static {
        sInstance = new TaskScheduler();
    }

    /**
     * Calls to placeholderCode, placeholderText, placeholderValue, getFixedRatio and noop here and
     * throughout return fixed values that are discarded, so they have no effect on behaviour.
     */
    private TaskScheduler() {
        placeholderCode(0.058923423F);
        tag = getClass().getSimpleName();
        configLiveData = new MutableLiveData<>();
        placeholderText(0.7288658F, 0.62296915F);

        // 默认 10 分钟延迟
        defaultDelayMs = 10 * 60 * 1000L;

        // defaultDelayMs above is 10 * 60 * 1000 = 600000 ms. It is the retry interval after a
        // failed refetch and the new countdown after a dialog closes unhandled, and
        // onInterstitialTick uses a third of it, 200000 ms.
        coldStart = true;
        noop();

        // 初始化任务队列
        pendingTasks = new LinkedHashMap<>();
        placeholderCode(0.2619415F);

        bannerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        splashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        interstitialKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        rewardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderText(0.19817102F, 0.38747364F);
    }

    /**
     * 请求配置后按结果打开对应页面
     *
     * @param callback 配置回调
     */
    public void loadAdWithCallback(ValueCallback2 callback) {
        // Fetches config, then handleSplashResult opens the reward or newcomer page and passes the
        // config, possibly null, on to callback.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderValue(-1235097595, "");

        requestConfig(new ValueCallback2() {
            @Override
            public void onValue(ConfigModel config) {
                handleSplashResult(callback, config);
            }
        });
    }

    /**
     * Same flow without a caller callback.
     */
    public void loadAd() {
        loadAdWithCallback(null);
        placeholderText(0.0952428F, 0.68852484F);
    }

    /**
     * 处理签到配置结果
     */
    private void handleCheckinResult(ValueCallback2 callback, ConfigModel config) {
        // Opens check-in only with a config whose checkinOpen is true while AdSwitch.blocked is
        // false. pendingSkip is set before the page starts so that its close is not treated as a
        // finished countdown. Either way the callback receives the config, even null.
        if (config != null && config.checkinOpen && !AdSwitch.blocked) {
            noop();
            pendingSkip = true;
            openMainActivity();
        } else {
            ToastHelper.showToast(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noop();

        if (callback != null) {
            callback.onValue(config);
        }
    }

    /**
     * 启动签到页
     */
    private void openMainActivity() {
        // Needs activity, so attach must have run. Splash mode (sourceType other than 2) starts
        // CheckInDialog; mode 2 starts CheckinDialog.
        Intent intent;

        if (isSplashMode()) {
            placeholderCode(0.055364132F);
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, CheckinDialog.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);

        getFixedRatio();
    }

    /**
     * 判断当前是否为开屏形态
     */
    public boolean isSplashMode() {
        // sourceType is 1 after initForSplash and 2 after initForMain. Before attach it is 0,
        // which also counts as splash mode.
        return sourceType != 2;
    }

    /**
     * 首次启动后的配置处理
     */
    private void onFirstLaunchConfig(ConfigModel config) {
        // Handles the config fetched by attach. scheduleTasks is false, so only the immediate ad
        // action runs and nothing is queued.
        StringDecoder.decode(
            new byte[]{}, new byte[]{});
        processConfig(config, false);
        StringDecoder.decode(
            new byte[]{}, new byte[]{});
        placeholderValue(-915764462, "");
    }

    /**
     * 加载配置后处理
     *
     * @param scheduleTasks 是否同时加入各定时任务
     */
    private synchronized void processConfig(ConfigModel config, boolean scheduleTasks) {
        // Synchronized because it is reached from handleAdResult and onFirstLaunchConfig network
        // callbacks and writes firstLaunch.
        if (config == null) {
            return;
        }

        placeholderCode(0.62775195F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        boolean first;
        // first is true only when neither first-reward state holds, unShowAfterNp is set, and a
        // persisted MMKV int reads 0, which is MMKV's default for a missing key. Writing 1 below
        // makes this true at most once per MMKV storage.
        if (!config.isFirstRewardAvailable() && !config.isFirstRewardPending() && config.unShowAfterNp
            && MMKV.defaultMMKV()
                .decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            first = true;
        } else {
            first = false;
        }
        firstLaunch = first;

        if (first) {
            placeholderText(0.21981025F, 0.35546106F);
            MMKV.defaultMMKV()
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        // Exactly one immediate action is chosen. A pending first reward shows the rewarded ad, an
        // available one launches the native ad, and otherwise showSplashAd may show an
        // interstitial.
        if (config.isFirstRewardPending()) {
            placeholderValue(-1861515372, "");
            showBanner(config);
        } else if (config.isFirstRewardAvailable()) {
            loadBannerAd();
        } else {
            showSplashAd(config);
        }

        placeholderCode(0.066116154F);
        // Enqueue order is banner, splash check, reward, interstitial, and runPendingTask follows
        // that order. Each schedule method skips a key that is already queued, so repeated calls
        // add no duplicates.
        if (scheduleTasks) {
            scheduleBanner(config);
            noop();
            scheduleSplashCheck(config);
            scheduleReward(config);
            scheduleInterstitial(config);
        }
        placeholderText(0.19310528F, 0.46193063F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Launches the ad through AdGate only when canShowNative reports false.
     */
    private void loadBannerAd() {
        if (!AdGate.getInstance().canShowNative()) {
            placeholderText(0.29625827F, 0.00012636185F);
            AdGate.getInstance().launchAd(
                activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 非首次启动且签到开启时展示插页广告
     */
    private void showSplashAd(ConfigModel config) {
        // Needs firstLaunch false, checkinOpen true and at least one remaining check-in
        // (checkinRemain > 0). This is called after most dialog closes and reward callbacks.
        if (!firstLaunch && config != null) {
            if (config.checkinOpen && config.checkinRemain > 0) {
                placeholderText(0.25946355F, 0.0026993155F);
                AdGate.getInstance().showInterstitial(activity);
            }
        }
    }

    /**
     * config must be non-null because adParam is read. The ad is requested only when
     * canShowRewarded is false.
     */
    public void showBanner(ConfigModel config) {
        if (!AdGate.getInstance().canShowRewarded()) {
            getFixedRatio();
            AdGate.getInstance().showByType(
                activity,
                config.adParam,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 配置回调：按配置打开奖励页或新人页
     */
    private void handleSplashResult(ValueCallback2 callback, ConfigModel config) {
        // Both page-opening branches set ignoreNextRequest so the page's own close callback
        // returns early. A null or inactive config only shows a toast.
        if (config != null && config.isFirstRewardPending()) {
            placeholderText(0.29868F, 0.96206707F);
            ignoreNextRequest = true;
            openRewardActivity();
        } else if (config != null && config.isFirstRewardAvailable()) {
            ignoreNextRequest = true;
            placeholderValue(1601376737, "");
            openHomeActivity();
        } else {
            ToastHelper.showToast(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (callback != null) {
            callback.onValue(config);
        }
    }

    /**
     * 判断是否已过截止
     */
    private boolean isExpired(long deadline) {
        // A deadline of 0 counts as expired, so a queued task whose countdown was never set acts
        // at once. With deadline = now + 5000 it is false for the next 5 s.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * 计算剩余时间
     */
    private long remainingTime(long deadline) {
        // Negative once the deadline has passed. For example, a deadline 3000 ms ago gives -3000.
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * 格式化时间字符串
     */
    private String formatTime(long millis) {
        // Turns a millisecond span into a readable string of up to 5 units for the log messages
        // built around it.
        return TimeUtils.getFitTimeSpan(millis, 0, 5);
    }

    /**
     * 配置回调：建立任务队列并开始调度
     */
    private void handleAdResult(ValueCallback2 callback, ConfigModel config) {
        // Entry point of start(). It builds the queue from a fresh config, hooks lifecycle
        // callbacks and kicks the loop.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getFixedRatio();

        if (config != null) {
            // The queue is built only when empty, so calling start again while tasks remain does
            // not re-run processConfig's immediate actions.
            if (pendingTasks.size() <= 0) {
                processConfig(config, true);
            }

            // Lifecycle hooks are needed only while something is queued. The ON_STOP handler
            // removes them again when everything is idle.
            if (pendingTasks.size() > 0) {
                registerLifecycle();
            }

            placeholderCode(0.09902227F);
            String topLabel = StringDecoder.decode(new byte[]{}, new byte[]{})
                + ActivityUtils.getTopActivity();

            // If the attached activity is already on top, no resume callback will arrive to clear
            // coldStart, so it is cleared here to let canRunPending pass.
            if (ActivityUtils.getTopActivity() == activity) {
                coldStart = false;
            }
            getFixedRatio();
            scheduleTask();
        }

        if (callback != null) {
            callback.onValue(config);
        }
        placeholderCode(0.27616203F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Queues the banner task only while the first reward is pending. When it runs, the task reads
     * bannerDeadline, and a value of 0 makes it expire immediately.
     */
    private void scheduleBanner(ConfigModel config) {
        if (config == null) {
            return;
        }

        if (config.isFirstRewardPending()
            && !pendingTasks.containsKey(bannerKey)) {

            String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + formatTime(remainingTime(bannerDeadline));
            placeholderCode(0.11371803F);

            // 添加到任务队列
            pendingTasks.put(bannerKey, new Runnable() {
                @Override
                public void run() {
                    onBannerExpired(config);
                }
            });
        }
        placeholderText(0.0048390627F, 0.71166974F);
    }

    /**
     * Queues the interstitial task when check-in is open and auto-eject is enabled, except on
     * first launch.
     */
    private void scheduleInterstitial(ConfigModel config) {
        long initialDelay;

        if (config == null) return;

        if (firstLaunch) {
            placeholderText(0.7164477F, 0.5670099F);
            return;
        }

        boolean showInterstitialChecked =
            config.checkinOpen && config.autoEjectWindow;

        if (showInterstitialChecked && !pendingTasks.containsKey(interstitialKey)) {

            initialDelay = interstitialDeadline - SystemClock.elapsedRealtime();

            String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                formatTime(initialDelay),
                formatTime(config.checkinCountdown * 1000L));

            pendingTasks.put(interstitialKey, new Runnable() {
                @Override
                public void run() {
                    onInterstitialTick(config);
                }
            });
        }
    }

    /**
     * Queues the splash check while the first reward is available. The check reads splashDeadline
     * when it runs, not now.
     */
    private void scheduleSplashCheck(ConfigModel config) {
        if (config == null) return;

        noop();
        if (config.isFirstRewardAvailable() && !pendingTasks.containsKey(splashKey)) {

            String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + formatTime(remainingTime(splashDeadline));

            pendingTasks.put(splashKey, new Runnable() {
                @Override
                public void run() {
                    checkSplashTimer();
                }
            });
        }
        noop();
    }

    /**
     * Queues one withdrawal request when the config is activated and none has been made yet in
     * this process.
     */
    private void scheduleReward(ConfigModel config) {
        if (config == null) return;

        placeholderText(0.66795886F, 0.7588448F);

        if (config.activate && !rewardRequested
            && !pendingTasks.containsKey(rewardKey)) {

            StringDecoder.decode(new byte[]{}, new byte[]{});

            pendingTasks.put(rewardKey, new Runnable() {
                @Override
                public void run() {
                    requestReward(config);
                }
            });
        }
        placeholderText(0.6538857F, 0.6481157F);
    }

    /**
     * 执行队列中的第一个任务
     */
    private void runPendingTask() {
        // The head task is run but not removed here. The task removes itself via
        // removePendingTask, or the page it opens does so on close. An exception resets loopState
        // without reposting, so the loop stays idle until the next scheduleTask.
        if (canRunPending()) {
            try {
                placeholderValue(1937998755, "");

                String key = firstPendingKey();
                String readLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;

                // A key mapped to null is dropped so that it cannot block the head of the queue.
                Runnable task = pendingTasks.get(key);
                if (task != null) {
                    task.run();
                } else {
                    placeholderText(0.64220023F, 0.0019285679F);
                    removePendingTask(key);
                }
            } catch (Exception e) {
                loopState = 0;
            }
        }
        placeholderValue(
            69458683, "");
    }

    /**
     * 检查是否可以运行待执行任务
     */
    private boolean canRunPending() {
        // Tasks run only in the foreground, after the attached activity has resumed, and with
        // something queued. Otherwise loopState returns to 0 so a later scheduleTask can post
        // again.
        if (foreground && !coldStart && pendingTasks.size() > 0) {
            return true;
        }
        placeholderText(0.0057448745F, 0.26875556F);
        loopState = 0;
        return false;
    }

    /**
     * 获取队列中的第一个任务键
     */
    private String firstPendingKey() {
        // Returns the oldest key by insertion order, or an empty string when the queue is empty.
        // Callers check the size first.
        for (String key : pendingTasks.keySet()) {
            return key;
        }
        return "";
    }

    /**
     * 请求配置数据
     */
    public void requestConfig(ValueCallback2 callback) {
        // Without a ready SDK the callback gets null at once, synchronously, and no request is
        // made.
        if (!SdkManager.getInstance().isReady()) {
            placeholderText(0.018186927F, 0.5601805F);
            if (callback != null) {
                callback.onValue(null);
            }
            return;
        }

        // Builds a POST request using the share service tag and a fixed path.
        HttpRequestBuilder request = HttpRequestBuilder.postWithUrl(
            SdkManager.getShareService().getShareTag(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

        NetworkService.RequestCallback<JSONObject> requestCallback =
            new NetworkService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int statusCode, String msg, JSONObject raw) {
                // Failures reach the callback as null, which callers treat as "retry later" or
                // "show toast".
                ValueCallback2 target = callback;
                if (target != null) {
                    target.onValue(null);
                }
                weight(-1265373202, -3656840094199792539L, "", "");
            }

            @Override
            public void onSuccess(JSONObject data) {
                ConfigModel result;

                if (data == null) {
                    result = null;
                } else {
                    // The JSON object is serialized back to text and parsed into ConfigModel. A
                    // parse that yields null is handled like a missing body.
                    result = QfqStringUtil.fromJson(data.toString(), ConfigModel.class);
                }

                if (result != null) {
                    trace(-214532072, false, "", "");
                    // startCountdown runs before publishing, so observers and getCurrentConfig see
                    // a model whose countdown has already begun.
                    result.startCountdown();

                    // setValue is allowed only on the main thread. postValue from other threads is
                    // delivered later, so getCurrentConfig may briefly return the previous config
                    // there.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        TaskScheduler.getConfigLiveData(TaskScheduler.this).setValue(result);
                    } else {
                        TaskScheduler.getConfigLiveData(TaskScheduler.this).postValue(result);
                    }
                }
                isDone();

                // The callback receives the parsed config, or null when the body was empty or
                // unparsable.
                ValueCallback2 target = callback;
                if (target != null) {
                    target.onValue(result);
                }
            }

            // These static helpers and isDone return fixed values or do nothing. Their results are
            // not used.
            public static void trace(int code, boolean flag, String first, String second) {}

            public static double weight(int code, long value, String first, String second) {
                return 0.9841718966742679;
            }

            public static long offset(double ratio, long value, boolean flag) {
                return 944524697351799901L;
            }

            public static int count(double ratio, int code, long value) {
                return 1149169389;
            }

            public static boolean isDone() {
                return false;
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The remaining overrides forward to ReportUtils with this callback as the
                // argument and return whatever it reports.
                ReportUtils.reportCode(this, errorCode, msg);
            }

            @Override
            public void onError(String msg) {
                ReportUtils.reportError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject raw) {
                ReportUtils.reportRequest(this, raw);
            }

            @Override
            public void onFinish(boolean cancelled) {
                ReportUtils.setFinished(this, cancelled);
            }

            @Override
            public void onResponse(JSONObject raw) {
                ReportUtils.reportResponse(this, raw);
            }

            @Override
            public boolean isCanceled() {
                return ReportUtils.isSuccess(this);
            }

            @Override
            public boolean isRetryable() {
                return ReportUtils.isReported(this);
            }

            @Override
            public String getRequestTag() {
                return ReportUtils.getReportId(this);
            }

            @Override
            public String getRequestUrl() {
                return ReportUtils.getRequestKey(this);
            }
        };

        placeholderCode(0.3604679F);
        request.execute(requestCallback);
        placeholderValue(
            221773404, "");
    }

    // ==================== Runnable 任务 ====================

    /**
     * 执行 Banner 定时器
     */
    private void onBannerTick() {
        // Countdown step for the banner timer. Example: 65000 ms remaining posts 20000 three times
        // and then 5000, and the next tick sees remaining <= 0 and refetches config.
        long remaining = remainingTime(bannerDeadline);
        getFixedRatio();

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
            + formatTime(remaining);

        if (remaining <= 0) {
            requestConfig(new ValueCallback2() {
                public void onValue(ConfigModel config) {
                    onBannerResult(config);
                }
            });
        } else {
            // Uses the bannerRunnable field directly, which getBannerRunnable creates before the
            // first post.
            handler.postDelayed(bannerRunnable, clampDelay(remaining));
        }
        placeholderText(0.89350444F, 0.34393042F);
    }

    /**
     * 单次延迟最多 20 秒
     */
    private long clampDelay(long delay) {
        // Caps one wait at 20000 ms so the timer rechecks the clock often. Negative delays pass
        // through, and Handler runs those without waiting.
        return delay > 20000L ? 20000L : delay;
    }

    /**
     * 执行开屏定时器
     */
    private void onSplashTick() {
        // Countdown step for the splash timer, with the same 20 s stepping as onBannerTick.
        long delay = splashDeadline - SystemClock.elapsedRealtime();
        placeholderValue(-633526510, "");

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
            + formatTime(delay);

        if (delay <= 0) {
            requestConfig(new ValueCallback2() {
                public void onValue(ConfigModel config) {
                    onSplashResult(config);
                }
            });
        } else {
            placeholderCode(0.27910835F);
            handler.postDelayed(splashRunnable, clampDelay(delay));
        }
    }

    /**
     * A failed fetch starts a new 600000 ms countdown. A success re-queues the splash check from
     * the cached config, which requestConfig has already published, and restarts the loop.
     */
    private void onSplashResult(ConfigModel config) {
        if (config == null) {
            placeholderValue(2119467192, "");
            splashDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            postAtDeadline(splashDeadline, splashRunnable);
        } else {
            scheduleSplashCheck(getCurrentConfig());
            scheduleTask();
        }
        placeholderValue(2047453851, "");
    }

    /**
     * 插页任务：按配置计算下一次截止时间
     */
    private void onInterstitialTick(ConfigModel config) {
        // Runs as the queued interstitial task. Every branch either opens the check-in page or
        // sets up the next countdown and dequeues itself.
        long delay;

        if (config.isCheckinAvailable()) {
            placeholderCode(0.5073365F);
            long deadline = interstitialDeadline;
            // The first time check-in becomes available with unShowAfterNp set, the page is
            // delayed by 600000 / 3 = 200000 ms instead of opening at once.
            if (deadline <= 0 && config.unShowAfterNp) {
                interstitialDeadline = SystemClock.elapsedRealtime() + defaultDelayMs / 3;

                String.format(
                    StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                    formatTime(remainingTime(interstitialDeadline)));

                postAtDeadline(interstitialDeadline, getInterstitialRunnable());
                noop();
                removePendingTask(interstitialKey);
            } else if (isExpired(deadline)) {
                interstitialDeadline = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                openMainActivity();
            } else {
                placeholderValue(1295539656, "");
                String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    formatTime(interstitialDeadline - SystemClock.elapsedRealtime()));
                postAtDeadline(interstitialDeadline, getInterstitialRunnable());
                removePendingTask(interstitialKey);
            }
        } else {
            // Check-in is not yet available: countdown seconds become milliseconds, with negatives
            // clamped to 0.
            delay = config.getRemainingCountdown() * 1000L;
            placeholderValue(1934180300, "");

            if (delay < 0) {
                delay = 0;
            }
            long candidateDeadline = SystemClock.elapsedRealtime() + delay;

            // With check-ins remaining, the deadline only moves later. For example, an existing
            // deadline of now + 90 s against a candidate of now + 30 s keeps now + 90 s.
            if (config.checkinRemain > 0) {
                if (candidateDeadline > interstitialDeadline) {
                    noop();
                    interstitialDeadline = candidateDeadline;
                }
                String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    formatTime(remainingTime(interstitialDeadline)));
            } else if (config.checkinKeepDays < 7 && config.checkinRemain <= 0) {
                // No check-ins left today and fewer than 7 kept days: wait until wall-clock end of
                // day plus the delay, or 600000 ms when the delay is 0. For example, 3 h left and
                // delay 0 gives now + 10800000 + 600000 ms on the elapsedRealtime clock.
                long untilEndOfDay = DateUtils2.getEndOfTodayMillis() - System.currentTimeMillis();
                placeholderCode(0.4977011F);

                long extraDelay = delay <= 0 ? defaultDelayMs : delay;

                interstitialDeadline = SystemClock.elapsedRealtime() + untilEndOfDay + extraDelay;
                String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    formatTime(remainingTime(interstitialDeadline)));
            } else {
                // Otherwise, with 7 or more kept days and none remaining, no timer is set.
                getFixedRatio();
                interstitialDeadline = 0;
            }

            if (interstitialDeadline > 0) {
                postAtDeadline(interstitialDeadline, getInterstitialRunnable());
            }

            // This branch always dequeues, whether or not a timer was posted.
            removePendingTask(interstitialKey);
        }
    }

    /**
     * Lazily creates the single splash Runnable, which runs onSplashTick.
     */
    private Runnable getSplashRunnable() {
        if (splashRunnable == null) {
            splashRunnable = new Runnable() {
                @Override
                public void run() {
                    onSplashTick();
                }
            };
        }
        noop();
        return splashRunnable;
    }

    /**
     * banner 任务：到期则打开奖励页，否则继续计时
     */
    private void onBannerExpired(final ConfigModel config) {
        // Once expired, the deadline is cleared and the reward page opens. The key stays queued
        // until onRewardClosed removes it. Otherwise the countdown is posted and the task dequeues
        // itself.
        if (isExpired(bannerDeadline)) {
            bannerDeadline = 0;
            placeholderValue(1124417058, "");

            String readLabel = StringDecoder.decode(
                new byte[]{}, new byte[]{})
                + config.extraInfo;

            openRewardActivity();
        } else {
            postAtDeadline(bannerDeadline, getBannerRunnable());
            removePendingTask(bannerKey);
        }
        getFixedRatio();
    }

    /**
     * Like onSplashResult: a failed fetch retries after 600000 ms, and a success re-queues the
     * banner task from the cached config.
     */
    private void onBannerResult(ConfigModel config) {
        if (config == null) {
            noop();
            bannerDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            postAtDeadline(bannerDeadline, bannerRunnable);
        } else {
            scheduleBanner(getCurrentConfig());
            getFixedRatio();
            scheduleTask();
        }
    }

    private Runnable getBannerRunnable() {
        if (bannerRunnable == null) {
            placeholderValue(-876625015, "");
            bannerRunnable = new Runnable() {
                @Override
                public void run() {
                    onBannerTick();
                }
            };
        }
        placeholderCode(0.2082619F);
        return bannerRunnable;
    }

    /**
     * Lazily creates the single interstitial Runnable, which runs delayResume for each countdown
     * step.
     */
    private Runnable getInterstitialRunnable() {
        if (interstitialRunnable == null) {
            placeholderText(0.18146962F, 0.3085184F);
            interstitialRunnable = new Runnable() {
                @Override
                public void run() {
                    delayResume();
                }
            };
        }
        getFixedRatio();
        return interstitialRunnable;
    }

    /**
     * A failed fetch retries after 600000 ms. A success re-queues the interstitial task from the
     * cached config, and that task recomputes the deadline.
     */
    private void onInterstitialResult(ConfigModel config) {
        if (config == null) {
            getFixedRatio();
            interstitialDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            postAtDeadline(interstitialDeadline, interstitialRunnable);
        } else {
            scheduleInterstitial(getCurrentConfig());
            noop();
            scheduleTask();
        }
    }

    /**
     * 执行插页定时器
     */
    private void delayResume() {
        // Countdown step for the interstitial timer. On expiry it refetches config instead of
        // opening a page directly.
        long delay = remainingTime(interstitialDeadline);
        noop();

        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
            + formatTime(delay);

        if (delay <= 0) {
            requestConfig(new ValueCallback2() {
                public void onValue(ConfigModel config) {
                    onInterstitialResult(config);
                }
            });
        } else {
            placeholderText(0.4046116F, 0.6245904F);
            handler.postDelayed(interstitialRunnable, clampDelay(delay));
        }
    }

    /**
     * 重新计算插页截止时间并恢复调度
     */
    private void onSplashFinished(ConfigModel config) {
        // Runs after the check-in page closes. It drops the interstitial task first so the new
        // deadline is picked up by a freshly queued one.
        boolean hasCountdown = false;

        removePendingTask(interstitialKey);

        if (config != null) {
            hasCountdown = config.checkinCountdown > 0;
        }

        // The countdown has a floor of 60 s. For example, checkinCountdown 30 gives 60000 ms and
        // 90 gives 90000 ms. Without a countdown it falls back to 600000 ms.
        if (hasCountdown) {
            // 倒计时最少 60 秒
            long minDelay = 60;
            if (config.checkinCountdown > minDelay) {
                minDelay = config.checkinCountdown;
            }
            interstitialDeadline = SystemClock.elapsedRealtime() + minDelay * 1000;
        } else {
            interstitialDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
        }

        noop();
        // A failed fetch falls back to the cached config, which may itself be null. In that case
        // the calls below return without queuing.
        if (config == null) {
            config = getCurrentConfig();
        }

        scheduleInterstitial(config);
        noop();
        showSplashAd(config);
        scheduleTask();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 注册生命周期监听
     */
    private void registerLifecycle() {
        // Registers at most once while lifecycleObserver is set. The ON_STOP handler clears the
        // field when it unregisters, so a later start can register again.
        if (lifecycleObserver == null) {
            placeholderValue(1820247839, "");

            // The observer is stored in the same expression that adds it, so removeObserver can
            // find it later. ProcessLifecycleOwner replays ON_START at registration if the app is
            // already started.
            ProcessLifecycleOwner.get().getLifecycle()
                .addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Going to the background blocks both canRunPending and postAtDeadline.
                    TaskScheduler.setForeground(TaskScheduler.this, false);
                    accept("");
                    TaskScheduler.getTag(TaskScheduler.this);
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    // 切后台时取消所有定时器
                    TaskScheduler.resumeTimersFor(TaskScheduler.this);

                    // 没有任务与计时时注销监听
                    if (TaskScheduler.getPendingTasks(TaskScheduler.this).size() == 0
                        && TaskScheduler.getSplashDeadline(TaskScheduler.this) <= 0
                        && TaskScheduler.getBannerDeadline(TaskScheduler.this) <= 0
                        && TaskScheduler.getInterstitialDeadline(TaskScheduler.this) <= 0) {

                        // When nothing is queued and no deadline is positive, both the process
                        // observer and the activity callbacks are dropped.
                        TaskScheduler.getTag(TaskScheduler.this);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        ProcessLifecycleOwner.get().getLifecycle()
                            .removeObserver(TaskScheduler.getLifecycleObserver(TaskScheduler.this));
                        TaskScheduler.this.lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(TaskScheduler.getActivity(TaskScheduler.this));
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    TaskScheduler.getTag(TaskScheduler.this);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Returning to the foreground re-queues a task only for timers whose deadline
                    // is still positive. When those tasks run, they repost the countdowns that
                    // ON_STOP cancelled.
                    TaskScheduler.setForeground(TaskScheduler.this, true);
                    accept("");

                    // 切前台时重新加入各定时任务
                    if (TaskScheduler.getBannerDeadline(TaskScheduler.this) > 0) {
                        TaskScheduler scheduler = TaskScheduler.this;
                        TaskScheduler.scheduleBannerFor(scheduler, scheduler.getCurrentConfig());
                    }
                    if (TaskScheduler.getSplashDeadline(TaskScheduler.this) > 0) {
                        TaskScheduler scheduler = TaskScheduler.this;
                        TaskScheduler.scheduleSplashCheckFor(scheduler, scheduler.getCurrentConfig());
                    }
                    if (TaskScheduler.getInterstitialDeadline(TaskScheduler.this) > 0) {
                        TaskScheduler scheduler = TaskScheduler.this;
                        TaskScheduler.scheduleInterstitialFor(scheduler, scheduler.getCurrentConfig());
                    }
                }

                // Always returns true, and the result is ignored.
                public static boolean accept(String value) {
                    return true;
                }

            });

            // Activity callbacks are scoped to the attached activity. Its pause and resume gate
            // the queue through coldStart.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity act) {
                    super.onActivityPaused(act);
                    // While paused, coldStart is true and canRunPending refuses to run the head
                    // task.
                    TaskScheduler.setPaused(TaskScheduler.this, true);
                    track(0.785234081329895, false);
                    TaskScheduler.getTag(TaskScheduler.this);
                    String label = StringDecoder.decode(new byte[]{}, new byte[]{}) + act.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity act) {
                    super.onActivityResumed(act);
                    track(0.20406187744455595, true);
                    // On resume the gate opens and scheduleTask restarts the loop if anything is
                    // queued.
                    TaskScheduler.setPaused(TaskScheduler.this, false);

                    // Activity 进入前台时启动调度
                    TaskScheduler.scheduleTaskFor(TaskScheduler.this);
                    TaskScheduler.getTag(TaskScheduler.this);
                    String label = StringDecoder.decode(new byte[]{}, new byte[]{}) + act.getLocalClassName();
                }

                public static long measure(String first, double ratio, String second) {
                    return -8512407590416242114L;
                }

                public static int track(double ratio, boolean flag) {
                    return 626041451;
                }
            });
        }
        placeholderCode(0.4017316F);
    }

    /**
     * 任务调度总入口
     */
    private synchronized void scheduleTask() {
        // Synchronized with processConfig. An empty queue leaves the loop idle with loopState 0.
        if (pendingTasks.isEmpty()) {
            placeholderValue(404295100, "");
            loopState = 0;
            return;
        }

        // loopState 0 means idle and 1 means a run is posted or the head task is in progress. Only
        // the idle state posts, so overlapping calls produce one run 200 ms later.
        if (loopState == 0) {
            noop();
            loopState = 1;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runPendingTask();
                }
            }, 200);
        }
        noop();
    }

    /**
     * 发起提现，结果回调后继续调度
     */
    private void requestReward(final ConfigModel config) {
        // The flag is set before the call so that a queued reward task cannot start a second
        // withdrawal.
        rewardRequested = true;
        DayWithdrawManager.getInstance().startWithdraw(activity,
            (result, rewardCode, msg) -> onRewardCallback(config, result, rewardCode, msg));
    }

    /**
     * The withdrawal outcome is not inspected. The task is dequeued, an interstitial may show, and
     * the loop continues.
     */
    private void onRewardCallback(ConfigModel config, boolean result,
                                   int rewardCode, String msg) {
        removePendingTask(rewardKey);
        showSplashAd(config);
        placeholderValue(-1957942251, "");
        scheduleTask();
    }

    /**
     * 取消所有定时器
     */
    private void resumeTimers() {
        // Cancels only timers with a positive deadline. The deadlines themselves are kept so the
        // ON_START handler can rebuild them.
        if (bannerDeadline > 0) {
            cancelRunnable(getBannerRunnable());
        }
        noop();

        if (splashDeadline > 0) {
            cancelRunnable(getSplashRunnable());
        }

        if (interstitialDeadline > 0) {
            cancelRunnable(getInterstitialRunnable());
        }
    }

    /**
     * 移除已投递的定时器
     */
    private void cancelRunnable(Runnable runnable) {
        // When the attached activity is gone, nothing is removed from the Handler.
        if (isActivityGone()) {
            return;
        }

        if (runnable != null) {
            placeholderValue(-664508527, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Handler current = handler;
            if (current != null) {
                current.removeCallbacks(runnable);
            }
        }
    }

    /**
     * 在前台时按截止时间投递定时器
     */
    private void postAtDeadline(long deadline, Runnable runnable) {
        // Posts nothing in the background or once the activity is gone, because ON_START rebuilds
        // the timers later. The earlier copy is removed first so a Runnable is never queued twice.
        if (!isActivityGone() && runnable != null && foreground) {
            handler.removeCallbacks(runnable);
            long delay = deadline - SystemClock.elapsedRealtime();
            placeholderCode(0.016457379F);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
            handler.postDelayed(runnable, clampDelay(delay));
        }
    }

    /**
     * 启动奖励页
     */
    private void openRewardActivity() {
        // Opens the reward countdown page. The key stays queued until onRewardClosed removes it.
        Intent intent = new Intent(activity, RewardCountdownDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getFixedRatio();
        activity.startActivity(intent);
    }

    /**
     * 启动新人奖励页
     */
    private void openHomeActivity() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        placeholderValue(1509561190, "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 定时器到期：检查是否可以打开新人奖励页
     */
    private void checkSplashTimer() {
        // The queued splash task: when the deadline has passed or was never set, it clears it and
        // opens the newcomer page. Otherwise it posts the countdown and dequeues itself.
        if (isExpired(splashDeadline)) {
            splashDeadline = 0;
            placeholderText(0.50931585F, 0.67471206F);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            openHomeActivity();
        } else {
            placeholderValue(269381732, "");
            postAtDeadline(splashDeadline, getSplashRunnable());
            removePendingTask(splashKey);
        }
    }

    /**
     * Stores the mode and activity. Without a ready SDK it returns before the Handler exists, so
     * the timer paths cannot post.
     */
    private void attach(Activity activity, short type) {
        sourceType = type;
        placeholderCode(0.28136146F);
        this.activity = activity;
        if (!SdkManager.getInstance().isReady()) {
            return;
        }
        placeholderText(0.33585227F, 0.6941535F);
        // The no-arg Handler binds to the calling thread's Looper, so attach must be called on a
        // thread with one, normally the main thread.
        handler = new Handler();
        requestConfig(new ValueCallback2() {
            public void onValue(ConfigModel config) {
                onFirstLaunchConfig(config);
            }
        });
        getFixedRatio();
    }

    /**
     * Clears interstitialDeadline before fetching. The result then goes to handleCheckinResult,
     * which may open the check-in page.
     */
    public void requestCheckin(ValueCallback2 callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getFixedRatio();
        interstitialDeadline = 0;
        requestConfig(new ValueCallback2() {
            public void onValue(ConfigModel config) {
                handleCheckinResult(callback, config);
            }
        });
    }

    /**
     * Attaches in splash mode (1).
     */
    public void initForSplash(Activity activity) {
        attach(activity, (short) 1);
        placeholderText(0.8377239F, 0.115247786F);
    }

    /**
     * Null until the first successful fetch has been published.
     */
    public ConfigModel getCurrentConfig() {
        return configLiveData.getValue();
    }

    /**
     * Attaches in main mode (2).
     */
    public void initForMain(Activity activity) {
        attach(activity, (short) 2);
    }

    /**
     * Builds and runs the queue from a fresh config. Without a ready SDK the callback gets null at
     * once.
     */
    public void start(Activity activity, ValueCallback2 callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!SdkManager.getInstance().isReady()) {
            placeholderValue(1993492959, "");
            if (callback != null) {
                callback.onValue(null);
            }
            return;
        }
        requestConfig(new ValueCallback2() {
            public void onValue(ConfigModel config) {
                handleAdResult(callback, config);
            }
        });
        placeholderValue(-1909525103, "");
    }

    /**
     * 仅当 key 为队首任务时移除，并继续调度
     */
    public void removePendingTask(String key) {
        // Acts only while the loop is running (loopState 1) and removes the key only when it is at
        // the head. Example: with queue [banner, splash], removing splash removes nothing, but the
        // loop still restarts and banner runs again 200 ms later.
        if (loopState == 1) {
            placeholderText(0.4072804F, 0.56688714F);
            if (pendingTasks.size() > 0) {
                try {
                    String first = firstPendingKey();
                    if (key.equals(first)) {
                        placeholderCode(0.066452146F);
                        String label = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                        pendingTasks.remove(key);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), first, key);
                    }
                } catch (Exception e) {
                    noop();
                }
            }
            loopState = 0;
            scheduleTask();
        }
        placeholderValue(-236799518, "");
    }

    /**
     * A close that follows handleCheckinResult only clears pendingSkip. Any other close refetches
     * config and recomputes the interstitial countdown.
     */
    public void onCheckinClosed() {
        if (pendingSkip) {
            noop();
            pendingSkip = false;
            return;
        }
        requestConfig(new ValueCallback2() {
            public void onValue(ConfigModel config) {
                onSplashFinished(config);
            }
        });
        placeholderCode(0.89645296F);
    }

    /**
     * True when no activity is attached, or the attached one is finishing or destroyed.
     */
    public boolean isActivityGone() {
        Activity current = activity;
        return current == null || current.isFinishing() || activity.isDestroyed();
    }

    /**
     * Cancels the timers and drops both lifecycle hooks. The queue, deadlines and cached config
     * are left unchanged.
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderCode(0.445278F);
        resumeTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            noop();
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    /**
     * Same as requestCheckin without a callback.
     */
    public void startCheckin() {
        requestCheckin(null);
        placeholderValue(-318205273, "");
    }

    /**
     * If the newcomer page closed without being handled, the splash check is re-armed 600000 ms
     * from now. In both cases the head task is dequeued first and the loop restarts.
     */
    public void onHomeClosed(boolean handled) {
        if (ignoreNextRequest) {
            ignoreNextRequest = false;
            placeholderValue(58931045, "");
            return;
        }
        removePendingTask(splashKey);
        ConfigModel config = getCurrentConfig();
        placeholderText(0.17180848F, 0.8555648F);
        if (!handled) {
            splashDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            scheduleSplashCheck(config);
        }
        placeholderCode(0.3489725F);
        showSplashAd(config);
        scheduleTask();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Mirror of onHomeClosed for the reward page, re-arming the banner countdown for 600000 ms
     * when it was not handled.
     */
    public void onRewardClosed(boolean handled) {
        if (ignoreNextRequest) {
            ignoreNextRequest = false;
            return;
        }
        noop();
        removePendingTask(bannerKey);
        ConfigModel config = getCurrentConfig();
        if (!handled) {
            bannerDeadline = SystemClock.elapsedRealtime() + defaultDelayMs;
            placeholderCode(0.15032196F);
            scheduleBanner(config);
        }
        showSplashAd(config);
        scheduleTask();
    }

    /**
     * 设置前后台状态
     *
     * @param foreground true 表示切前台
     */
    public static boolean setForeground(TaskScheduler instance, boolean foreground) {
        // Static setters and getters let the anonymous lifecycle classes reach private state. Each
        // returns the value it was given or read.
        instance.foreground = foreground;
        return foreground;
    }

    /**
     * 设置暂停状态
     *
     * @param paused true 表示 Activity 已暂停
     */
    public static boolean setPaused(TaskScheduler instance, boolean paused) {
        // The paused flag is stored in coldStart, which is the same gate canRunPending checks.
        instance.coldStart = paused;
        return paused;
    }

    public static long getBannerDeadline(TaskScheduler instance) {
        return instance.bannerDeadline;
    }

    public static long getSplashDeadline(TaskScheduler instance) {
        return instance.splashDeadline;
    }

    public static long getInterstitialDeadline(TaskScheduler instance) {
        return instance.interstitialDeadline;
    }

    public static LinkedHashMap getPendingTasks(TaskScheduler instance) {
        return instance.pendingTasks;
    }

    public static MutableLiveData getConfigLiveData(TaskScheduler instance) {
        return instance.configLiveData;
    }

    public static LifecycleObserver getLifecycleObserver(TaskScheduler instance) {
        return instance.lifecycleObserver;
    }

    public static Activity getActivity(TaskScheduler instance) {
        return instance.activity;
    }

    public static String getTag(TaskScheduler instance) {
        return instance.tag;
    }

    public static void scheduleBannerFor(TaskScheduler instance, ConfigModel config) {
        instance.scheduleBanner(config);
    }

    public static void scheduleSplashCheckFor(TaskScheduler instance, ConfigModel config) {
        instance.scheduleSplashCheck(config);
    }

    public static void scheduleInterstitialFor(TaskScheduler instance, ConfigModel config) {
        instance.scheduleInterstitial(config);
    }

    public static void resumeTimersFor(TaskScheduler instance) {
        instance.resumeTimers();
    }

    public static void scheduleTaskFor(TaskScheduler instance) {
        instance.scheduleTask();
    }

    /**
     * Returns a fixed value that every call site discards.
     */
    public static double getFixedRatio() {
        return 0.874547695166064;
    }

    /**
     * Has no effect.
     */
    public static void noop() {
        // 无效方法，用于填充
    }

    /**
     * Both parameters are ignored, and the result is always an empty string.
     */
    public static String placeholderText(float a, float b) {
        return "";
    }

    /**
     * Ignores its input and returns a fixed value.
     */
    public static int placeholderCode(float input) {
        return -1889819820;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static double placeholderValue(int i, String str) {
        return 0.84407629906184;
    }
}
