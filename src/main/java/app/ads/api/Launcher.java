/*
 * Takes an ad type and an ad id for each request; the listener hears a dialog closing or a failure
 * message.
 */
package app.ads.api;

import android.app.Activity;

/**
 * Starts a reward ad page (video or dialog) for a request.
 */
public interface Launcher {

    void requestAd(Activity activity, int adType, String adId, Listener listener);

    void release();

    interface Listener {
        void onDialogClose();

        void onFailed(String message);
    }
}
