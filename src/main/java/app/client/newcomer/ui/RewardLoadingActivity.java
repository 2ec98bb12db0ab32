/*
 * Runs the waiting step after the countdown. It animates a progress bar toward 99 over three
 * seconds, and after 1.5 seconds asks AdGate to load a reward ad, sometimes after first
 * initializing a splash ad whose callbacks start that request. When the ad flow reports success,
 * onRequestResult fetches the reward from the share service URL and, for a positive amount, opens
 * RewardCountdownActivity with it. When the config is missing, no first reward is pending, the
 * result is a failure, or the amount is not positive, the activity calls
 * TaskScheduler.onRewardClosed and finishes. onResult and skipRewardWithFlag are public entry
 * points that both end in onRequestResult.
 */
package app.client.newcomer.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import sdk.newcomer.feature.AppResources;
import app.client.core.task.TaskScheduler;

import app.model2.ConfigModel;

import app.config.StringDecoder;

import listener.RewardCloseListener;
import listener.RewardLoadListener;

import app.config6.NetworkService;
import app.config6.ReportUtils;
import app.config6.SdkManager;

import app.util9.HttpRequestBuilder;
import app.util9.NumberFormatter;
import app.util9.ToastHelper;

import ads2.AdCallbacks;

import app.ads5.AdGate;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;

/**
 * 奖励加载页面
 */
public class RewardLoadingActivity extends ToolbarBaseActivity {

    private ConfigModel rewardInfo;
    private ProgressBar progressBar;
    /**
     * Only created on the path with a pending reward, so it stays null after either early exit.
     */
    private ValueAnimator animator;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (animator != null) {
            releaseResources();
            // Cancelling stops update callbacks from reaching a progress bar whose activity is
            // being destroyed.
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        rewardInfo = TaskScheduler.getInstance().getCurrentConfig();
        setLoading(true);
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing config and a reward that is no longer pending both record true and finish
            // without starting the animation or any request.
            finishAndRecord(true);
        } else if (!rewardInfo.isFirstRewardPending()) {
            trackEvent("", 0.23349202F, 0.9157592F);
            finishAndRecord(true);
        } else {
            progressBar = findViewById(AppResources.id.progress_bar);
            getProgressLabel(true);
            // The animation ends at 99 of 100, so the bar never looks complete while the reward
            // request may still be running.
            progressBar.setMax(100);
            animator = ValueAnimator.ofInt(0, 99);
            animator.setDuration(3000L);
            // The accelerate-decelerate interpolator starts and ends slowly, so the bar creeps
            // toward 99 near the three-second mark.
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> onAnimationUpdate(animation));
            trackEvent("", 0.7652294F, 0.22607076F);
            animator.start();
            TaskScheduler.getInstance().showBanner(rewardInfo);
            // The 1500 ms delay starts the ad step halfway through the 3000 ms animation.
            handler.postDelayed(() -> tryLoadRewardAfterDelay(), 1500L);
        }
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        updateProgress((Integer) animation.getAnimatedValue());
    }

    private void updateProgress(int progress) {
        // Interpolated integers often repeat across frames, so setProgress is called only when the
        // value changes.
        if (progressBar.getProgress() != progress) {
            recordTiming(2098220314, 0.99240136F);
            progressBar.setProgress(progress);
        }
    }

    private void tryLoadRewardAfterDelay() {
        tryLoadAd();
    }

    private void tryLoadAd() {
        // Splash branch: the reward request is started from the splash ad's callbacks instead of
        // directly.
        if (rewardInfo.npShowSplash && !AdGate.getInstance().canShowOffer()) {
            trackEvent("", 0.19601136F, 0.69924355F);
            SdkManager.getAdService().initAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.AdStatusCallback() {
                // While false, every status change requests the reward at once. After onResult
                // sets it, status changes are ignored and a single request follows one second
                // later through onRetry.
                private boolean finished = false;

                private void onRetry() {
                    RewardLoadingActivity.startRequestReward(RewardLoadingActivity.this);
                }

                @Override
                public void onStatusChanged(int state) {
                    if (!this.finished) {
                        tickDelay(0.15294509363327102d);
                        RewardLoadingActivity.startRequestReward(RewardLoadingActivity.this);
                    }
                }

                @Override
                public void onResult(String pos, String ad, String slideKey) {
                    this.finished = true;
                    tickDelay(0.20077784071222615d);
                    RewardLoadingActivity.this.handler.postDelayed(() -> {
                        onRetry();
                    }, 1000L);
                }

                public static long tickDelay(double delay) {
                    return 7952436119839415686L;
                }
            });
        } else {
            recordTiming(-880205573, 0.7389302F);
            requestReward();
        }
    }

    /**
     * Static helpers let the anonymous callbacks reach this activity's private members and base
     * class state.
     */
    public static void startRequestReward(RewardLoadingActivity activity) {
        activity.requestReward();
    }

    public static WeakReference getActivityRef(RewardLoadingActivity activity) {
        return activity.activityRef;
    }

    public static boolean isActivityFinished(RewardLoadingActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    private void requestReward() {
        AdGate instance = AdGate.getInstance();
        Activity current = activityRef.get();
        recordTiming(-1425226904, 0.848799F);
        // When AdGate can show an offer, -1 is passed instead of the config's ad id. The success
        // lambda leads to onRequestResult(true), and the two listeners receive this activity.
        instance.loadAdInternal(current, AdGate.getInstance().canShowOffer() ? -1 : rewardInfo.rewardAdId,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, () -> proceedWithReward(),
                new RewardCloseListener(this), new RewardLoadListener(this));
        recordTiming(-1540338812, 0.8783061F);
    }

    public static void releaseResources() {
    }

    public static void trackEvent(String event, float start, float end) {
    }

    public static String getProgressLabel(boolean show) {
        return "";
    }

    public static void setLoading(boolean loading) {
    }

    public static float recordTiming(int code, float stage) {
        return 0.022726655F;
    }

    public void onResult(boolean success, String msg) {
        // Only the success flag is passed on; onRequestResult receives a fixed decoded text
        // instead of msg.
        finishWithResult(success, msg);
    }

    private void finishWithResult(boolean success, String msg) {
        onRequestResult(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void skipRewardWithFlag(boolean fromOffer) {
        // Either value of fromOffer is treated as success by skipReward.
        skipReward(fromOffer);
    }

    private void proceedWithReward() {
        onRequestResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void skipReward(boolean fromOffer) {
        onRequestResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * On success, the activity plays a video unless AdGate can show an offer, then sends a GET
     * request. On failure, it shows a toast and records false.
     */
    private void onRequestResult(boolean success, final String msg) {
        if (success) {
            recordTiming(882783610, 0.080069244F);
            if (!AdGate.getInstance().canShowOffer()) {
                SdkManager.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The ReportUtils calls implement the request bookkeeping; the outcome is handled in
            // onSuccess and onFailure below.
            HttpRequestBuilder.getWithUrl(SdkManager.getShareService().getShareUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new NetworkService.RequestCallback<JSONObject>() {
                @Override
                public void onFinish(boolean finish) {
                    ReportUtils.setFinished(this, finish);
                }

                @Override
                public void onResponse(JSONObject response) {
                    ReportUtils.reportResponse(this, response);
                }

                @Override
                public void onError(String errMsg) {
                    ReportUtils.reportError(this, errMsg);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    ReportUtils.reportCode(this, errCode, errMsg);
                }

                @Override
                public void onExtResponse(JSONObject response) {
                    ReportUtils.reportRequest(this, response);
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
                public String getRequestUrl() {
                    return ReportUtils.getRequestKey(this);
                }

                @Override
                public String getRequestTag() {
                    return ReportUtils.getReportId(this);
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    // The response may arrive after the user has left, so nothing is shown or
                    // started once the activity is finishing or destroyed.
                    if (RewardLoadingActivity.isActivityFinished(RewardLoadingActivity.this)) {
                        return;
                    }
                    checkState();
                    // optInt returns 0 for a missing or non-numeric key, so a second key is tried
                    // when the first does not give a positive amount. For example, 0 from the
                    // first key and 50 from the second gives 50.
                    int reward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (reward <= 0) {
                        reward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A missing or non-positive amount counts as no reward: the activity shows a
                    // toast, reports false to the scheduler, and opens no new screen.
                    if (reward <= 0) {
                        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        checkState();
                        TaskScheduler.getInstance().onRewardClosed(false);
                    } else {
                        // The next screen receives the amount already formatted as text, plus the
                        // msg passed into onRequestResult.
                        Intent intent = new Intent((Context) RewardLoadingActivity.getActivityRef(RewardLoadingActivity.this).get(), RewardCountdownActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatter.formatScaledBare(reward)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        progressRatio(0.9162269070443576d);
                        RewardLoadingActivity.this.startActivity(intent);
                        // The statistics event carries the raw integer amount and the MMKV flag,
                        // read with a default of true.
                        QfqStatistics create = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward)
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
                        checkState();
                        create.params(key, value).send();
                    }
                    // Reached in both branches, so this screen always closes once a successful
                    // response arrives.
                    RewardLoadingActivity.this.finish();
                    logStage(0.4975505F, -683804401125383681L, -2108231017, "");
                }

                @Override
                public void onFailure(int code, String msg2, JSONObject response) {
                    // The server message is shown when it is not empty; otherwise a fixed decoded
                    // text is shown. Then false is recorded and the activity finishes, as on a
                    // failed ad result.
                    ToastHelper.showToast(TextUtils.isEmpty(msg2) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg2);
                    logStage(0.6730404F, 8272635344458063956L, -1342601902, "");
                    TaskScheduler.getInstance().onRewardClosed(false);
                    RewardLoadingActivity.this.finish();
                }

                public static float stageWeight(boolean first, int stage, boolean last, int count) {
                    return 0.31732917F;
                }

                public static void logStage(float ratio, long time, int code, String tag) {
                }

                public static boolean checkState() {
                    return true;
                }

                public static float progressRatio(double value) {
                    return 0.98924536F;
                }
            });
            return;
        }
        trackEvent("", 0.8702494F, 0.47634935F);
        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Failure reports false to the scheduler, whereas the early exits in initPage report true.
        finishAndRecord(false);
    }

    private void finishAndRecord(boolean isFirst) {
        TaskScheduler.getInstance().onRewardClosed(isFirst);
        recordTiming(-1926233135, 0.68050647F);
        finish();
    }
}
