package app.ads.api;

/**
 * A full-screen interaction ad that plays when shown.
 */
public interface StringUtils2 {

    void show(InteractionListener listener);

    interface InteractionListener {
        void onAdShow(String pkg);

        void onAdClicked();

        void onSkip();

        void onError(int code, String message);
    }
}
