package app.ads.api;

import ads.VideoShowListener;

/**
 * A full-screen video ad: loads once its listener is set, then plays when shown.
 */
public interface VideoAdEvents {

    void setListener(VideoAdEventListener listener);

    void show(VideoShowListener listener);

    interface VideoAdEventListener {
        void onVideoReady(String adJson);

        void onAdShow(String adJson);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
