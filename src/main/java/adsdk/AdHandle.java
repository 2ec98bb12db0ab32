package adsdk;

/**
 * A started interstitial ad page; its listener hears it shown, clicked, dismissed or failed.
 */
public interface AdHandle {

    void setListener(Listener listener);

    interface Listener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String msg);
    }
}
