/*
 * Shows a first-time reward dialog. It reads the current reward config from TaskScheduler, formats
 * the amount, and then either counts down to an automatic claim or waits for a tap on the
 * countdown area. A claim passes through runCountdownReward, throttleReward and proceedReward.
 * proceedReward may play a rewarded video behind a loading screen before grantReward asks the
 * server and opens a result screen. The shared handler carries the countdown ticks and the delayed
 * steps, and each stage clears it so that stale posts don't run after a claim starts. Feed ads set
 * up after login can set rewardGranted, which ends an automatic countdown early.
 */
package app.client.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.core.newcomer.AppResources;
import app.client.core.task.TaskScheduler;
import app.newcomer.core.ui.checkin.NewcomerRewardResultActivity;
import app.assistant.widget.ad.NativeFeedAdView;
import app.assistant.widget.ad.RoundedFeedAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.model2.ConfigModel;


import app.config6.AdService;
import app.config6.NetworkService;
import app.config6.SdkManager;

import app.banner.BannerRequest;

import app.util9.HttpRequestBuilder;
import app.util9.ToastHelper;

import ads2.AdCallbacks;

import app.ads5.AdGate;

import app.config.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends ToolbarBaseActivity {
    /**
     * Taken from TaskScheduler in initPage. Every later step reads it without a null check,
     * because initPage leaves the dialog early when it is null.
     */
    private ConfigModel rewardConfig;
    /**
     * Seconds left in the automatic countdown. The tick runnable lowers it once per second, and
     * onCountdownClicked treats any value at or below zero as a finished countdown.
     */
    private int countdownSeconds;
    private LinearLayout countdownLayout;
    /**
     * Only assigned when npCloseButton is set, so any code that uses it outside that path must
     * check for null, as proceedReward does.
     */
    private ImageView closeButton;
    private boolean isNewUser;
    /**
     * Set by the feed ad listeners when an ad shows during an automatic countdown. The next tick
     * then stops counting and claims at once.
     */
    private boolean rewardGranted;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A null config shows a toast, and a config with no first reward available closes quietly.
        // Both paths report an error to TaskScheduler through closeDialog(true).
        rewardConfig = TaskScheduler.getInstance().getCurrentConfig();
        if(rewardConfig ==null){ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));closeDialog(true);return; }
        if(!rewardConfig.isFirstRewardAvailable()){closeDialog(true);return; }
        int firstReward = rewardConfig.firstReward;
        // The flag defaults to true when the key is missing, and it is written false right after.
        // Only the first dialog ever shown reports the user as new.
        isNewUser = MMKV.defaultMMKV().decodeBool( StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        if(isNewUser){MMKV.defaultMMKV().encode( StringDecoder.decode(new byte[]{}, new byte[]{}),false);}
        reportStatistics( firstReward,  StringDecoder.decode(new byte[]{}, new byte[]{}));
        String money ;
        String unit ;
        float rewardForAd;
        // Amounts above 10000 are shown scaled down, for example 25000 becomes 2.5 with the other
        // unit string. Exactly 10000 falls into the else branch and is shown unscaled.
        if(firstReward>10000){
            rewardForAd = firstReward/10000f;
            money = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardForAd);
            unit =  StringDecoder.decode(new byte[]{}, new byte[]{});
        }else{
            rewardForAd= firstReward;
            money = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), firstReward);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(AppResources.id.tv_money, money);
        setTextView(AppResources.id.tv_unit, unit);
        countdownLayout = findViewById(AppResources.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout,()->onCountdownClicked(firstReward,rewardForAd,unit));
        findViewById(AppResources.id.iv_countdown_video).setVisibility(rewardConfig.isNpTypeUnset()?View.GONE:View.VISIBLE);
        if (rewardConfig.autoGetVideo) {
            countdownSeconds = rewardConfig.getNpCountdownOrDefault();
            // The runnable re-posts itself every 1000 ms while seconds remain and no feed ad has
            // granted the reward. For a countdown of 3 it shows 3, 2, 1, and on the fourth run it
            // shows 0 and claims. A negative starting value is shown as 0 and claims at once.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(countdownSeconds >0 && !rewardGranted){
                        setTextView(AppResources.id.tv_countdown, String.format( StringDecoder.decode(new byte[]{}, new byte[]{}),countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this::run,1000L);
                    }else{
                        setTextView(AppResources.id.tv_countdown, String.format( StringDecoder.decode(new byte[]{}, new byte[]{}),countdownSeconds<0?0:countdownSeconds));
                        runCountdownReward(rewardForAd,unit);
                    }
                }
            });
        } else {
            setTextView(AppResources.id.tv_countdown,  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(rewardConfig.npCloseButton){
            closeButton = findViewById(AppResources.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton,()->onCloseClicked());
            // The close button appears 2 s after setup. If a claim clears the handler before then,
            // the button stays hidden.
            handler.postDelayed(()->showCloseButton(),2000L);
        }
        // Feed and video ads are set up only once the account service fires its login callback.
        SdkManager.getAccountService().addLoginCallback(this::setupFeedAd);
    }

    private void closeDialog(boolean isError) {
        // Tells TaskScheduler how the dialog ended before finishing, so the scheduler is not left
        // waiting on this screen.
        TaskScheduler.getInstance().onHomeClosed(isError);
        finish();
    }

    /**
     * Picks the statistics source by state: an automatic countdown that has already reached zero
     * reports one source, and any other tap reports another. The claim then runs the same way as
     * when the countdown ends.
     */
    private void onCountdownClicked(int firstReward, float rewardForAd, String unit) {
        // 自动领取且倒计时已结束时上报另一个来源
        reportStatistics(firstReward, rewardConfig.autoGetVideo && countdownSeconds <= 0
                ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                : StringDecoder.decode(new byte[]{}, new byte[]{}));

        runCountdownReward(rewardForAd,unit);
    }

    private void onCloseClicked() {
        // Stops the countdown and drops the pending close-button post, so no automatic claim can
        // start while the banner is loading.
        handler.removeCallbacksAndMessages(null);
        AdService adService = SdkManager.getAdService();
        WeakReference<ToolbarBaseActivity> contextRef = activityRef;
        AdCallbacks.AdShowCallback verifyLoader = this::dismissDialog;

        Activity contextActivity = contextRef.get();


        BannerRequest request = new BannerRequest(contextActivity).setTitle( StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the banner request calls back, dismissDialog runs and the dialog closes with no
        // reward.
        adService.onAdLoaded(
                request,
                verifyLoader
        );
    }

    public void dismissDialog(boolean isError) {
        dismissWithoutReward(isError);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void dismissWithoutReward(boolean isError) {
        // Always passes false to closeDialog, whatever value isError holds.
        closeDialog(false);
    }

    /**
     * 倒计时结束 领取奖励
     */
    private void runCountdownReward(float rewardForAd,String unit) {
        // Clears the handler first so that a tap during the countdown doesn't also let the tick
        // runnable start a second claim.
        handler.removeCallbacksAndMessages(null);

        if (rewardConfig.npShowSplash && !AdGate.getInstance().shouldSkipAds()) {
            Activity activity = activityRef.get();
            String posId = StringDecoder.decode(new byte[]{}, new byte[]{});

            // onResult marks the result as sent, starts loadRewardAd, and claims after 1 s.
            // onStatusChanged claims at once, but only if no result has arrived yet. This keeps
            // the claim from being skipped when the ad doesn't produce a result.
            SdkManager.getAdService().initAd(activity, posId, new AdCallbacks.AdStatusCallback() {
                private boolean resultSent;

                @Override
                public void onResult(String s, String s1, String s2) {
                    resultSent = true;
                    loadRewardAd();
                    handler.postDelayed(() -> throttleReward(rewardForAd, unit), 1000L);
                }

                @Override
                public void onStatusChanged(int i) {
                    if (!resultSent) {
                        throttleReward(rewardForAd,unit);
                    }
                }
            });
        } else {
            throttleReward(rewardForAd,unit);
        }

    }

    /**
     * 领取奖励 加入防抖
     */
    private void throttleReward(float rewardForAd, String unit) {
        handler.removeCallbacksAndMessages(null);
        // proceedReward runs through QfqFunctionUtil.throttle under a fixed key with 800 ms, so
        // the paths that can call this method in quick succession don't each start a separate
        // claim.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> proceedReward(rewardForAd, unit), 800L);
    }

    private void loadRewardAd() {
        // Uses getAdPosition, which returns -1 whenever ads are skipped.
        AdGate.getInstance().showByType( activityRef.get(),getAdPosition(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * 实际的领取奖励逻辑
     */
    private void proceedReward(float rewardForAd,String unit) {
        // Blocks further taps and hides the close button, so the user can't close or claim again
        // once the claim is under way.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (!rewardConfig.isNpTypeUnset() && !AdGate.getInstance().shouldSkipAds()) {
            // 加载激励视频

            // 加载中页面显示 2S
            handler.postDelayed(() -> showRewardVideo( rewardForAd,unit), 2000 );
            Intent intent = new Intent(this, RewardLoadingActivity2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra( StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),rewardForAd,unit));
            startActivity(intent);

        } else {
            // 不播放广告 直接发送奖励
            grantReward( true,rewardForAd,unit);
        }
    }

    private void showRewardVideo(float rewardForAd,String unit){
        AdGate adGate = AdGate.getInstance();
        Activity activity = activityRef.get();

        // 加载
        adGate.loadAdInternal(activity, getAdPosition(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        handleAdResult(rewardForAd,unit,success, error );
                    }

                    @Override
                    public void onVideoShow(String posId) {
                        AdGate.getInstance().showOnLaunch(activityRef.get());
                    }
                }, new AdCallbacks.AdShowCallback() {
                    @Override
                    public void onAdShow() {
                        AdGate.getInstance().showOnLaunch(activityRef.get());
                    }

                    @Override
                    public void onStateChanged(boolean state) {
                        handleAdResult(rewardForAd,unit,state, null );
                    }
                });
    }

    private void handleAdResult(float rewardForAd, String unit, boolean success, String code) {
        // Grants or closes first, then sends the outcome and any error code to the user info
        // service under a fixed source.
        grantReward(success, rewardForAd, unit);

        String fromPlace =  StringDecoder.decode(new byte[]{}, new byte[]{});
        SdkManager.getUserInfoService().updateUser(fromPlace, code, null);
    }

    private void grantReward(boolean success, float count, String unit) {
        // The interstitial is requested before success is checked, so it is shown on both
        // outcomes.
        AdGate.getInstance().showInterstitial(activityRef.get());
        if(success){
            String baseUrl = SdkManager.getShareService().getBaseUrl();
            // A GET on the share service base URL asks the server to credit the reward. Nothing is
            // opened locally until onSuccess runs.
            HttpRequestBuilder.getWithUrl(baseUrl, StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new NetworkService.RequestCallback<JSONObject>() {

                @Override
                public void onSuccess(JSONObject o) {

                    Intent intent;
                    TaskScheduler instance = TaskScheduler.getInstance();
                    // In splash mode the full result activity opens. Otherwise
                    // NewcomerRewardDialog2 opens. Both receive the formatted amount and the unit.
                    if(instance.isSplashMode()){
                        // 开屏
                        intent = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    }else{
                        // 非开屏
                        intent  = new Intent(activityRef.get(), NewcomerRewardDialog2.class);
                    }
                    intent.putExtra( StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),count ));
                    intent.putExtra( StringDecoder.decode(new byte[]{}, new byte[]{}),unit);
                    startActivity(intent);
                    // 发送统计事件
                    QfqStatistics.create( StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params( StringDecoder.decode(new byte[]{}, new byte[]{}),o.optInt( StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .params( StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool( StringDecoder.decode(new byte[]{}, new byte[]{}),true))
                            .params( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    // Shows the server message, or a fixed fallback text when the message is
                    // empty.
                    ToastHelper.showToast(TextUtils.isEmpty(msg)? StringDecoder.decode(new byte[]{}, new byte[]{}):msg);
                }

                @Override
                public void onFinish(boolean success) {
                    // On success the dialog only finishes, without calling TaskScheduler. On
                    // failure it reports through closeDialog(false).
                    if(success){finish(); }else{closeDialog(false);}
                }

                @Override
                public Class<JSONObject> getClazz() {return JSONObject.class; }
            });
        }else{
            closeDialog(false);
        }

    }

    /**
     * Sends one event with the raw first reward, the new-user flag captured in initPage, and the
     * given source string.
     */
    private void reportStatistics(int firstReward, String cheatCode) {
        QfqStatistics.create( StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params( StringDecoder.decode(new byte[]{}, new byte[]{}),firstReward)
                .params( StringDecoder.decode(new byte[]{}, new byte[]{}),isNewUser)
                .params( StringDecoder.decode(new byte[]{}, new byte[]{}),cheatCode).send();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Splash mode uses the v1 layout. Both layouts must contain the ids that initPage and
        // setupFeedAd look up.
        return TaskScheduler.getInstance().isSplashMode() ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    /**
     * Receives the config object from the login callback. Feed ads are set up only when AdGate
     * says native ads can't be shown; otherwise rewardGranted is reset. A true value for a fixed
     * config key selects the native feed view instead of the rounded one.
     */
    private void setupFeedAd(JSONObject config) {
        if(!AdGate.getInstance().canShowNative()){
            if(config != null && config.optBoolean( StringDecoder.decode(new byte[]{}, new byte[]{}))){
                // 原生广告
                NativeFeedAdView viewById = findViewById(AppResources.id.qfq_native_feed);

                if(viewById!=null){
                    viewById.setListener(new AdCallbacks.AdDislikeCallback() {
                        @Override
                        public <T> void onAdShow(T t) {
                            // During an automatic countdown, a feed ad that shows sets
                            // rewardGranted. The next tick then claims right away.
                            if(rewardConfig.autoGetVideo){
                                rewardGranted = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // 隐藏 feed
                            viewById.setVisibility(View.GONE);
                        }
                    });
                    // Both feed views may be missing from the current layout, so each is
                    // null-checked before use.
                    viewById.waitForImageSize();

                }
            }else{
                RoundedFeedAdView viewById = findViewById(AppResources.id.qfq_feed);
                if(viewById!=null){
                    if(rewardConfig.autoGetVideo){
                        viewById.setListener(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                rewardGranted = true;
                            }
                        });
                    }
                    viewById. setVisibility(View.VISIBLE);
                    viewById.loadAd();
                }
            }

        }else{
            rewardGranted = false;
        }

        // Unless ads are skipped: a splash config plays a video, an unset video type shows the
        // launch ad, and otherwise the reward ad is loaded ahead of the claim.
        if(!AdGate.getInstance().shouldSkipAds()){
            // 开屏走开屏逻辑
            if(rewardConfig.npShowSplash){
                SdkManager.getVideoService().playVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                if(rewardConfig.isNpTypeUnset()){
                    AdGate.getInstance().showOnLaunch(activityRef.get());
                }else{
                    loadRewardAd();
                }
            }
        }
    }

    /**
     * -1 stands for no ad position when AdGate says to skip ads. Otherwise the video type from the
     * config is used as the position.
     */
    private int getAdPosition() {
        if(AdGate.getInstance().shouldSkipAds()){
            return -1;
        }else {
            return rewardConfig.getNpVideoType();
        }
    }
}
