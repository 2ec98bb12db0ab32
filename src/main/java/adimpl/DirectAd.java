/*
 * Reports ad type 7. show calls the inherited playVideo with an adapter that turns playback
 * callbacks into InteractionListener calls, and passes the preload flag through unchanged.
 */
package adimpl;

import android.app.Activity;

import api.AdPlayback;
import app.ad.UserSession;
import app.ads.api.StringUtils2;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

/**
 * Pangle (GroMore) new-interstitial ad (type 7): the full-screen ad played when shown.
 */
public class DirectAd extends UserSession implements StringUtils2 {

    public DirectAd(AdRequestParams session, AdInfo slot, Activity activity, boolean create) {
        super(session, slot, activity, create);
    }

    @Override
    public int getAdType() {
        return 7;
    }

    @Override
    public void show(final InteractionListener listener, boolean preload) {
        playVideo(new AdPlayback.RewardAdListener() {
            @Override
            public void onAdShow(String extra) {
                // The extra string from playback is ignored; the platform passed on comes from
                // getAdPlatform instead.
                listener.onAdShow(getAdPlatform());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onVideoEnd(String showId) {
                // The end of the video is reported as completion and carries the show id.
                listener.onComplete(showId);
            }

            @Override
            public void onSkip() {
                listener.onSkip();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }, preload);
    }
}
