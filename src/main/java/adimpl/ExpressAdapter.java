/*
 * Loads a TopOn interstitial and shows it as soon as it loads; there is no separate show call.
 * setListener arms the show timeout and creates an interstitial for the slot's ad id. It then
 * attaches a listener that shows the ad on load, reports show and click to AdReporter and counts
 * the show, and only after that starts the load. Each setListener call creates a new interstitial.
 */
package adimpl;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad.AdController;
import app.ads.api.InteractionAd;
import app.device2.AdManager2;
import app.device2.AdNetworkHelper;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.tracking.AdReporter;

/**
 * TopOn interaction ad (type 3): an interstitial loaded and shown as soon as its listener is set.
 */
public class ExpressAdapter extends AdController implements InteractionAd {

    public ExpressAdapter(AdRequestParams session, AdInfo slot, Activity activity) {
        super(session, slot, activity, true);
        // The report builder uses type 3, the same type used for show and click reporting below.
        report = AdEventBuilder.create(session, 3, getSlot());
    }

    @Override
    public void setListener(final InteractionListener listener) {
        scheduleShowTimeout();
        final ATInterstitial interstitial = new ATInterstitial(getActivity(), getSlot().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            // Filled in when the ad shows and reused for the click report.
            private String requestId;

            @Override
            public void onInterstitialAdLoaded() {
                // Both load outcomes first end the inherited ad handle, if there is one, before
                // showing the ad or reporting the error.
                if (ad != null) {
                    ad.end();
                }
                interstitial.show(getActivity());
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                if (ad != null) {
                    ad.end();
                }
                // Load failures use code 12300 and video errors use code 12500, each with the
                // SDK's full error text as the message.
                listener.onError(12300, error.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String platform = AdNetworkHelper.resolvePlatform(info.getNetworkFirmId());
                requestId = resolveRequestId(platform, info.getShowId());
                AdReporter.getInstance().reportShow(requestId, 3, String.valueOf(info.getEcpm()), platform);
                // The show count for type 3 is incremented on every show, before the listener is
                // told.
                AdManager2.incrementShowCount(3);
                listener.onAdShow();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                AdReporter.getInstance().reportClick(requestId, 3, AdNetworkHelper.resolvePlatform(info.getNetworkFirmId()));
                listener.onAdClicked();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // A close is passed to the listener as onDismiss.
                listener.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                listener.onError(12500, error.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        // Loading starts only after the listener is attached, so no load callback is missed.
        interstitial.load();
    }
}
