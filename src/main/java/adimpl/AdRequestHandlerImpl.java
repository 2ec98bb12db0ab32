/*
 * Plays a reward ad for one ad code and adapts its callbacks for an AdInstance listener. play
 * builds a request from the stored code, gets a RewardAd from the ad factory and shows it, passing
 * the preload flag through. Each reward callback is forwarded, under its AdInstance name, to the
 * listener. On close, the route the ad reports is packed into an AdCacheInfo beside the requested
 * code.
 */
package adimpl;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.api.AdInstance;
import app.ads.api.RewardAd;
import app.adhelper.AdHelper;
import app.ads3.AdFactory;
import app.sdk.core.data.model.AdCacheInfo;
import app.sdk.core.data.model.AdRequestParams;

/**
 * A video ad played for an ad code: the reward video of its position, closed with what was shown.
 */
public class AdRequestHandlerImpl implements AdInstance {
    private final Activity activity;
    private final String adCode;

    public AdRequestHandlerImpl(Activity activity, String adCode, String style) {
        this.activity = activity;
        this.adCode = adCode;
    }

    @Override
    public void play(final AdInstanceListener listener, boolean preload) {
        // The accepted size is always 1080 by 1920 whatever the device, and the device id is used
        // as the user id.
        AdRequestParams request = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getDeviceId()).build();
        RewardAd rewardAd = AdFactory.loadNativeAd(request, activity);
        // The factory can return null. In that case error 404 is reported with the ad code as the
        // message, and nothing is shown.
        if (rewardAd == null) {
            listener.onError(404, adCode);
            return;
        }
        rewardAd.showAd(new RewardAd.RewardListener() {
            @Override
            public void onAdClose(String route) {
                // Each close builds a fresh AdCacheInfo. The cached code is the one requested and
                // the real shown code is the route passed to onAdClose, so the two can differ.
                AdCacheInfo info = new AdCacheInfo();
                info.setCacheAdCode(adCode);
                info.setCacheAdType(4);
                info.setRealShowAdCodeId(route);
                info.setShowAdType(4);
                listener.onAdClose(info);
            }

            @Override
            public void onAdShow(String sdk) {
                listener.onAdShow(sdk);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onError(int errorCode, String message) {
                listener.onError(errorCode, message);
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onDownloadFinished() {
            }

            // Show errors and load failures both end in the listener's onError.
            @Override
            public void onAdFailed(int errorCode, String message) {
                listener.onError(errorCode, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        }, preload);
    }
}
