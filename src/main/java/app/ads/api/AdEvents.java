/*
 * Callbacks of a full-screen ad; app.ad.UserSession passes the eCPM string to onAdShow and the
 * show's request id to onClose.
 */
package app.ads.api;

/**
 * What a full-screen ad reports to a registered listener.
 */
public interface AdEvents {

    interface Listener {
        void onAdShow(String value);

        void onAdClicked();

        void onError(int code, String message);

        void onClose(String showId);

        void onSkip();
    }
}
