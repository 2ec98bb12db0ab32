/*
 * Shows an intermediate dialog screen, then after a delay requests a reward-style ad from the ad
 * SDK and reports the outcome to one Listener. requestAd accepts a request, stores the listener
 * and a new Handler, and calls launchAdActivity. launchAdActivity parses the JSON message, starts
 * the matching dialog activity and posts a delayed dispatchAd. dispatchAd checks the network and
 * routes the configured ad type to showFullScreen or showRewardVideo, and a full-screen load error
 * falls back to showInterstitial. The listener and handler are instance state shared by these
 * steps, so requestAd has to run first.
 */
package app.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import adsdk.init.AdSdkManager;
import app.ads.api.AdSdk;
import app.ads.api.Launcher;
import app.ads.api.RewardAd;
import app.ads.api.VideoAdEvents;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import ad.interstitial.CoinDialogActivity;
import ad.interstitial.GiftDialogActivity;
import app.sdk.core.data.model.AdRequestParams;
import app.sdk.ad.core.data.model.AdDetailInfo;
import app.sdk.ad.core.data.model.AdSimpleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAdLauncher implements Launcher {
    /**
     * Set only when requestAd accepts a request; every callback checks it for null because release
     * clears it while ads may still report back.
     */
    private Listener listener;
    /**
     * Created by requestAd with no Looper argument, so it posts to the Looper of the thread that
     * called requestAd; dispatchAd drops it once the delayed dispatch runs.
     */
    private Handler handler;

    /**
     * Fallback used only when the full-screen load reports onError; it reuses that request but
     * asks the SDK through getRewardAd instead of loadRewardAd, and only onAdClose and onError
     * reach the listener.
     */
    private void showInterstitial(final Activity activity, final AdRequestParams adRequest){
        RewardAd rewardAd = AdSdk.getManager().getRewardAd(adRequest, activity);
        if(rewardAd == null){
            if(listener != null){
                listener.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        rewardAd.setListener(new RewardAd.RewardListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String json) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdFailed(int code, String message) {

            }

            @Override
            public void onAdClose(String adJson) {
                //广告回调
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                //加载广告失败回调
                if(listener != null){
                    //失败
                    listener.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSkippedVideo() {
                //广告回调
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });

    }

    private void dispatchAd(final Activity activity, final int adType, final String adId, final String extra){
        if(handler != null){
            handler.removeCallbacks(null);
            // After this, launchAdActivity has no handler to post to, so each further ad needs a
            // new requestAd call.
            handler = null;
        }
        // With no connection the caller gets onDialogClose rather than onFailed, so it reads like
        // a normal close of the dialog.
        if(!AdNetworkHelper.isNetworkConnected()){
            if(listener != null){
                listener.onDialogClose();
            }
            return;
        }
        // Any configured type other than 4 or 5 shows nothing, and the listener gets no callback
        // at all.
        if(adType == 4){
            showFullScreen(activity, adId, extra);
        }else if(adType == 5){
            showRewardVideo(activity, adId, extra);
        }
    }

    private void showRewardVideo(final Activity activity, final String adId, final String extra){
        String actionId = "";
        String taskId   = "";
        // Callers in this class pass extra as null; if the JSON cannot be parsed, the stack trace
        // is printed and any id not yet read stays an empty string.
        if(!AdNetworkHelper.isBlank(extra)){
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The request always asks for a 1080 by 1920 ad and uses the SDK manager's model id as the
        // user id.
        final AdRequestParams adRequest =
                new AdRequestParams.Builder()
                        .adCode(adId)
                        .adViewAcceptedSize(1080, 1920)
                        .userId(AdSdkManager.getInstance().getModelId())
                        .actionId(actionId)
                        .taskId(taskId)
                        .build();

        //广告获取
        VideoAdEvents videoAdEvents = AdSdk.getManager().getVideoAdEvents(adRequest, activity);
        if(videoAdEvents == null){ //如果在刚进来时，广告请求错误， 尝试失败
            if(listener != null){
                listener.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Both completion and the end of the video map to onDialogClose, load errors map to
        // onFailed, and show, skip and bar-click events are ignored.
        videoAdEvents.setListener(new VideoAdEvents.VideoAdEventListener() {
            @Override
            public void onVideoComplete(String adJson) {
                //广告回调
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                //加载广告失败回调
                if(listener != null){
                    //失败
                    listener.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String json) {
                //广告回调
            }

            @Override
            public void onSkippedVideo() {
                //广告回调
            }

            @Override
            public void onAdVideoBarClick() {
                //广告回调
            }

        });
    }

    /**
     * Follows the same parsing and request building as showRewardVideo, but loads a RewardAd, and
     * a load error falls back to showInterstitial instead of failing.
     */
    private void showFullScreen(final Activity activity, final String adId, final String extra){
        String actionId = "";
        String taskId   = "";
        if(!AdNetworkHelper.isBlank(extra)){
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequestParams adRequest =
                new AdRequestParams.Builder()
                        .adCode(adId)
                        .adViewAcceptedSize(1080, 1920)
                        .userId(AdSdkManager.getInstance().getModelId())
                        .actionId(actionId)
                        .taskId(taskId)
                        .build();

        //广告获取
        RewardAd rewardAd = AdSdk.getManager().loadRewardAd(adRequest, activity);
        if(rewardAd == null){ //如果在刚进来时，广告请求错误， 尝试失败
            if(listener != null){
                listener.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        rewardAd.setListener(new RewardAd.RewardListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String json) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdFailed(int code, String message) {

            }

            @Override
            public void onAdClose(String adJson) {
                //广告回调
                if(listener != null){
                    listener.onDialogClose();
                }
            }

            // The listener hears of a failure only if the fallback also fails, either by returning
            // no ad or through its own onError.
            @Override
            public void onError(int code, String message) {
                //加载广告失败时改用另一种广告
                showInterstitial(activity, adRequest);
            }

            @Override
            public void onSkippedVideo() {
                //广告回调
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    @Override
    public void release() {
        // Only the listener is cleared; a dispatch already posted to the handler still runs later,
        // but its callbacks then reach no one.
        if(listener != null) listener = null;
    }

    @Override
    public void requestAd(final Activity activity,
                          int adType, final String adId, final Listener listener) {
        // adType 1 is accepted whatever adId holds, while adType 2 needs a non-blank adId; for
        // example adType 2 with a blank adId, or adType 3, goes straight to onFailed. Here adId
        // carries the JSON message that launchAdActivity parses.
        if(adType == 1 || (adType == 2 && !AdNetworkHelper.isBlank(adId))){
            this.listener = listener;
            handler = new Handler();
            launchAdActivity(activity, adType, adId);
            return;
        }
        if(listener != null){
            listener.onFailed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    //启动dialog页面，延时后弹出广告（默认三秒）
    public void launchAdActivity(final Activity activity, int adType, String msg){
        // time is in seconds; a configured time of 5 posts the dispatch after 5000 ms. Bad JSON or
        // an exception from jsonToObject skips the dialog and the dispatch, and the listener gets
        // no callback.
        int time;
        if(adType == 1){
            AdDetailInfo detailInfo;
            try {
                JSONObject jsonObject = new JSONObject(msg);
                detailInfo = new AdDetailInfo();
                detailInfo.jsonToObject(jsonObject);
                //跳转到dialog页面 传递数据
                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                detailInfo);
                // The dialog is started before the dispatch is scheduled, so the ad is requested
                // while the dialog is already on screen.
                intent.setClass(activity, CoinDialogActivity.class);
                activity.startActivity(intent);
                if(detailInfo.adConfig.time > 0){
                    time = detailInfo.adConfig.time;
                }else{
                    time = 3;
                }
                final AdDetailInfo finalDetailInfo = detailInfo;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The configured adType chooses the show method (4 or 5), and extra is
                        // passed as null.
                        dispatchAd(activity, finalDetailInfo.adConfig.adType, finalDetailInfo.adConfig.adCode, null);
                    }
                }, time * 1000);
            }catch (Exception e){
                //解析失败时不弹出广告
            }
        }else if(adType == 2){
            // Same flow as the adType 1 branch, but with AdSimpleInfo and GiftDialogActivity.
            AdSimpleInfo simpleInfo = null;
            try {
                JSONObject jsonObject = new JSONObject(msg);
                simpleInfo = new AdSimpleInfo();
                simpleInfo.jsonToObject(jsonObject);
                //跳转到dialog页面 传递数据
                Intent intent = new Intent();
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), simpleInfo);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);
                if(simpleInfo.adConfig.time > 0){
                    time = simpleInfo.adConfig.time;
                }else{
                    time = 3;
                }
                final AdSimpleInfo finalSimpleInfo = simpleInfo;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, finalSimpleInfo.adConfig.adType, finalSimpleInfo.adConfig.adCode, null);
                    }
                }, time * 1000);
            }catch (Exception e){
                //解析失败时不弹出广告
            }
        }
    }
}
