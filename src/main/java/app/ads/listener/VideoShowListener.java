package app.ads.listener;

/**
 * Hears a shown full-screen video ad: shown, played to its end, clicked, skipped or failed.
 */
public interface VideoShowListener {
    void onAdShow(String adCodeId);

    void onAdSuccess(String adCodeId);

    void onAdVideoBarClick();

    void onSkippedVideo();

    void onError(int code, String message);
}
