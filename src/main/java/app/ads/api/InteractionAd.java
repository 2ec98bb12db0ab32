/*
 * SplashManager treats both onDismiss and onError as the end of a show and clears its showing flag
 * on either.
 */
package app.ads.api;

/**
 * An interstitial (interaction) ad shown over the current screen once its listener is set.
 */
public interface InteractionAd {

    void setListener(InteractionListener listener);

    interface InteractionListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }
}
