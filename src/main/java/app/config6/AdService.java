/*
 * Ad plugin contract covering initialisation, loading, showing, clicking, closing, reporting and
 * destroying ads described by a BannerRequest, with outcomes reported through callback types from
 * ads2.AdCallbacks. An implementation is registered in SdkManager under AdService.class and
 * fetched with SdkManager.getAdService, which returns null when none was registered.
 */
package app.config6;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads2.AdCallbacks.AdCloseCallback;
import ads2.AdCallbacks.AdDislikeCallback;
import ads2.AdCallbacks.AdErrorCallback;
import ads2.AdCallbacks.AdShowCallback;
import ads2.AdCallbacks.AdStatusCallback;
import ads2.AdCallbacks.VideoAdCallback;
import ads2.LoadCallback;
import app.banner.BannerRequest;
import app.banner.RewardDialog;

public interface AdService extends PluginInfo {
    @Override
    String getName();

    /**
     * Takes the app Context and the ad platform's app id; the outcome arrives through
     * AdStatusCallback.
     */
    void initAd(Context application, String appId, AdStatusCallback callback);

    /**
     * 加载广告
     *
     * @param request
     * @param callback
     */
    void loadAd(BannerRequest request, AdShowCallback callback);

    void bindAdView(View adView);

    void refreshAd(BannerRequest request, VideoAdCallback callback);

    /**
     * Unlike the request-based calls, this one works from an Activity and a code string, with a
     * separate LoadCallback for the dismissal.
     */
    void openAd(Activity activity, String code, RewardDialog callback, LoadCallback onDismiss);

    void showAd(BannerRequest request, VideoAdCallback callback);

    /**
     * 关闭广告
     *
     * @param adData
     */
    void closeAd(BannerRequest adData, VideoAdCallback callback);

    void clickAd(BannerRequest request, VideoAdCallback callback);

    void reportAd(BannerRequest request, AdCloseCallback callback);

    /**
     * Takes no callback, so completion is not reported back to the caller.
     */
    void destroyAd(BannerRequest request);

    void preloadAd(BannerRequest request, AdErrorCallback callback);

    void requestAd(BannerRequest request, AdErrorCallback callback);

    void onAdFailed(BannerRequest request, VideoAdCallback callback);

    void onAdLoaded(BannerRequest request, AdShowCallback callback);

    void onAdShown(BannerRequest request, AdDislikeCallback callback);
}
