/*
 * A single play method takes a listener that hears show, click, skip, close and error events.
 */
package app.ads.api;

import app.sdk.core.data.model.AdCacheInfo;

/**
 * A video ad ready to play.
 */
public interface AdInstance {

    /** Plays the ad; with preload it is fetched first and played once ready. */
    void play(AdInstanceListener listener, boolean preload);

    interface AdInstanceListener {
        void onAdShow(String appId);

        void onClick();

        void onSkippedVideo();

        /**
         * Close hands over the ad's cache info.
         */
        void onAdClose(AdCacheInfo info);

        void onError(int code, String message);
    }
}
