/*
 * Implemented by app.ad.PrimaryChannel: there, show is showInContainer without preload, the
 * rendered ad replaces the container's views, and release destroys the loaded ad.
 */
package app.ads.api;

import android.view.ViewGroup;

/**
 * A native ad of a slot, rendered into the container the app gives it.
 */
public interface ChannelHandler {

    void show(ViewGroup container, RewardAdListener listener);

    /** Renders the ad; with preload it is fetched first and shown once ready. */
    void showInContainer(ViewGroup container, RewardAdListener listener, boolean preload);

    void release();

    interface RewardAdListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
