package app.ads.listener;

/**
 * Hears a shown full-screen video ad: shown, played to its end, clicked, skipped or failed.
 */
public abstract class VideoShowListener {

    public void onAdShow(String adCodeId) {
    }

    public void onAdSuccess(String adCodeId) {
    }

    public void onAdVideoBarClick() {
    }

    public void onSkippedVideo() {
    }

    public void onError(int code, String message) {
    }
}
