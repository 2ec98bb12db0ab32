/*
 * A single show method takes the listener, which hears show, click, skip, completion and error
 * events.
 */
package app.ads.api;

/**
 * A full-screen interaction ad that plays when shown.
 */
public interface StringUtils2 {

    /** Plays the ad; with preload it is fetched first and played once ready. */
    void show(InteractionListener listener, boolean preload);

    interface InteractionListener {
        void onAdShow(String pkg);

        void onAdClicked();

        void onSkip();

        /** Played to its end. */
        void onComplete(String code);

        void onError(int code, String message);
    }
}
