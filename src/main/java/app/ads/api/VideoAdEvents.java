/*
 * Has two entry points: setting a listener, or calling show with a preload flag. The listener
 * receives string arguments on show and on completion, plus click, skip and error events.
 */
package app.ads.api;

/**
 * A full-screen video ad: it plays once its listener is set (or when shown).
 */
public interface VideoAdEvents {

    void setListener(VideoAdEventListener listener);

    /** Plays the ad; with preload it is fetched first and played once ready. */
    void show(VideoAdEventListener listener, boolean preload);

    interface VideoAdEventListener {
        /** The video played to its end (or the ad page closed). */
        void onVideoComplete(String adJson);

        void onAdShow(String adJson);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
