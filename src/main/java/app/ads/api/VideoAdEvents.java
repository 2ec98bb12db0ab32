package app.ads.api;

import ads.VideoShowListener;

/**
 * A full-screen video ad: it plays once its listener is set (or when shown).
 */
public interface VideoAdEvents {

    void setListener(VideoAdEventListener listener);

    void show(VideoShowListener listener);

    interface VideoAdEventListener {
        /** The video played to its end (or the ad page closed). */
        void onVideoComplete(String adJson);

        void onAdShow(String adJson);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
