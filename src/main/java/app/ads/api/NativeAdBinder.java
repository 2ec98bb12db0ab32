package app.ads.api;

/**
 * A feed ad; its listener gets the loaded ad item to render.
 */
public interface NativeAdBinder {

    void setAdListener(NativeAdListener listener);

    interface NativeAdListener {
        <T> void onAdShow(T adItem);

        void onAdClicked();

        void onError(int code, String message);
    }
}
