/*
 * JavaScript bridge for ad pages that opens ad web pages or modules, shows reward or fullscreen
 * video ads and reports each outcome to the LifecycleListener. A video request moves to the UI
 * thread, checks that the ad router has a reward ready, and then loads the ad with a new
 * VideoAdHandler. The handler's result, or an early not-ready failure, flows through handleResult
 * and finishAd back onto the UI thread. There success calls notifyResult and failure calls
 * onStart2, while the speed-up red packet call ends in onStop2.
 */
package app.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ads.bridge.BaseAdWebBridge;
import app.adhelper.AdHelper;
import app.base.LifecycleListener;
import app.ads.api.AdSdk;

import ads.VideoAdHandler;

import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.sdk.ad.launcher.AdLauncher;

import app.client.module.ui.module.identify.member.MemberPayActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

// 视频广告
public class VideoAdWebBridge extends BaseAdWebBridge {

    private final String tag = "ggplvyfh8";
    /**
     * Also passed to the base class. It is kept here so showResult and notifyClose can report to
     * it; when it is null, every result is dropped.
     */
    private LifecycleListener listener;

    public VideoAdWebBridge(AdWebActivity webActivity, LifecycleListener listener) {
        super(webActivity, listener);
        this.listener = listener;
    }

    public VideoAdWebBridge(WebViewFragment webFragment, LifecycleListener listener) {
        super(webFragment, listener);
        this.listener = listener;
    }

    /**
     * Type 0 treats codeId as the page URL and paramsJson as its page config for AdWebActivity;
     * any other type goes to AdHelper on the UI thread. Nothing happens while isBlocked() is true.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String codeId, String paramsJson) {
        if (isBlocked()) return;
        if (type == 0) {
            openWebPage(codeId, paramsJson, AdWebActivity.class);
        } else {
            withActivity(activity -> openModule(type, codeId, paramsJson, activity));
        }
    }

    private void openModule(int moduleType, String codeId, String paramsJson, Activity activity) {
        AdHelper.openWithCode(moduleType, codeId, paramsJson, getActivity());
    }

    // 检查广告是否就绪
    private boolean checkAdReady() {
        // When the router has no reward ready, this reports a failure through finishAd so the
        // listener still receives onStart2, and returns false to stop the caller. The reward and
        // fullscreen paths both use this same reward readiness check.
        if (!AdSdk.getRouter().isRewardReady()) {
            finishAd(false, null, false);
            return false;
        }
        return true;
    }

    // H5 调用
    @JavascriptInterface
    public void openRewardPop(String params) {
    }

    @JavascriptInterface
    public void showRewardVideo(String codeId, String paramsJson) {
        withActivity(activity -> showRewardAd(codeId, activity));
    }

    private void showRewardAd(String codeId, Activity activity) {
        if (!checkAdReady()) return;

        AdLauncher.loadRewardVideoSimple(getActivity(), codeId, new VideoAdHandler() {
            // Each ad gets its own flag, starting false; it becomes true once onVideoSkip fires
            // and is sent as rewarded with the final response.
            private boolean rewarded = false;

            @Override
            public void onResponse(boolean isSuccess, String amount) {
                handleResult(VideoAdWebBridge.this, isSuccess, amount, rewarded);
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                rewarded = true;
            }
        });
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The work is wrapped in QfqFunctionUtil.throttle under this method's name with 800L; when
        // it runs, it reaches listener.onStop2 on the UI thread.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> runSpeedupRedpacket(), 800L);
    }

    private void runSpeedupRedpacket() {
        withActivity(activity -> {

            notifyClose(activity);
        });
    }

    private void notifyClose(Activity activity) {
        if (listener != null) {
            listener.onStop2();
        }
    }

    // H5 调用
    @JavascriptInterface
    public void showFullscreenVideo(String codeId, String paramsJson) {
        withActivity(activity -> showFullscreenAd(codeId, activity));
    }

    private void showFullscreenAd(String codeId, Activity activity) {
        if (!checkAdReady()) return;
        AdLauncher.loadRewardVideoByCode(getActivity(), codeId, new VideoAdHandler() {
            private boolean rewarded = false;

            @Override
            public void onResponse(boolean isSuccess, String amount) {
                handleResult(VideoAdWebBridge.this, isSuccess, amount, rewarded);
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                rewarded = true;
            }
        });
    }

    // H5 调用
    @JavascriptInterface
    public void showVideoAdWithType(int type, String codeId, String paramsJson) {
        // 4 selects the reward video and 5 the fullscreen video; any other type does nothing.
        switch (type) {
            case 4:
                showRewardVideo(codeId, paramsJson);
                break;
            case 5:
                showFullscreenVideo(codeId, paramsJson);
                break;
        }
    }

    // H5 调用 - 打开会员中心
    @JavascriptInterface
    public void openMemberCenter() {
        withActivity(activity -> {
            MemberPayActivity.start(activity);
        });
    }

    // 处理广告结果
    public static void handleResult(VideoAdWebBridge bridge, boolean isSuccess, String amount, boolean rewarded) {
        // Both video handlers report here, and the call goes on to finishAd, which delivers the
        // result on the UI thread via withActivity.
        bridge.finishAd(isSuccess, amount, rewarded);
    }

    private void finishAd(boolean isSuccess, String amount, boolean rewarded) {
        withActivity(activity -> showResult(isSuccess, amount, rewarded, activity));
    }

    /**
     * With amount "10" and rewarded true, a success yields notifyResult("10", true). Any failure,
     * including not-ready, yields onStart2 and drops the amount and flag.
     */
    private void showResult(boolean isSuccess, String amount, boolean rewarded, Activity activity) {
        if (listener != null) {

            if (isSuccess) {
                listener.notifyResult(amount, rewarded);
            } else {
                listener.onStart2();
            }
        }
    }

}
