/*
 * Wraps one TopOn interstitial that can be preloaded and played later. load and showAd both go
 * through create, which reuses the existing interstitial if there is one and only swaps its
 * listener. The play flag fixed in that listener decides two things: whether a finished load also
 * shows the ad, and whether a load failure is reported as onError or onAdFailed. Show and click
 * are reported to AdReporter under type 4, and each show increments the show count.
 */
package adimpl;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad.AdController;
import app.ads.api.RewardAd;
import app.device2.AdManager2;
import app.device2.AdNetworkHelper;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;

/**
 * TopOn reward ad (type 4): a full-screen video ad loaded and played; the reward is verified when the video
 * plays to its end.
 */
public class RewardAdController extends AdController implements RewardAd {
    /**
     * Shared by load and showAd. Once it is created it is never replaced; it only receives new
     * listeners.
     */
    private ATInterstitial interstitial;

    public RewardAdController(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, true);
        report = AdEventBuilder.create(session, 4, getSlot());
    }

    @Override
    public void load(final RewardListener listener) {
        // Preload path: play is false, so a successful load shows nothing and a failure goes to
        // onAdFailed.
        interstitial = create(listener, false);
        interstitial.load();
    }

    @Override
    public void showAd(@NonNull RewardListener listener, boolean preload) {
        scheduleShowTimeout();
        // Example: after load has succeeded, isAdReady is true, so the listener is swapped for one
        // with play true and the ad is shown at once. Otherwise the same instance is loaded again
        // and shown from onInterstitialAdLoaded.
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial = create(listener, true);
            interstitial.show(getActivity());
        } else {
            interstitial = create(listener, true);
            interstitial.load();
        }
    }

    @Override
    public void setListener(@NonNull RewardListener listener) {
        showAd(listener, false);
    }

    private ATInterstitial create(final RewardListener listener, final boolean play) {
        // Reusing the instance keeps any ad that an earlier load call already loaded.
        final ATInterstitial ad = interstitial != null ? interstitial : new ATInterstitial(getActivity(), getSlot().getAdId());
        ad.setAdListener(new ATInterstitialExListener() {
            private String requestId;
            private String platform;

            @Override
            public void onInterstitialAdLoaded() {
                if (play) {
                    if (RewardAdController.this.ad != null) {
                        RewardAdController.this.ad.end();
                    }
                    ad.show(getActivity());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // The inherited ad handle is ended on every load failure, whether or not this
                // listener plays.
                if (RewardAdController.this.ad != null) {
                    RewardAdController.this.ad.end();
                }
                if (play) {
                    listener.onError(12300, error.getFullErrorInfo());
                } else {
                    listener.onAdFailed(12300, error.getFullErrorInfo());
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                platform = AdNetworkHelper.resolvePlatform(info.getNetworkFirmId());
                requestId = resolveRequestId(platform, info.getShowId());
                AdReporter.getInstance().reportShow(requestId, 4, String.valueOf(info.getEcpm()), platform);
                AdManager2.incrementShowCount(4);
                listener.onAdShow(platform);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                AdReporter.getInstance().reportClick(requestId, 4, platform);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // The slot's ad id is passed as the close route, not any id from the SDK.
                listener.onAdClose(getSlot().getAdId());
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
                listener.onRewardVerify();
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // Video errors always go to onError with code 12500, whatever the play flag is.
                listener.onError(12500, error.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        return ad;
    }
}
