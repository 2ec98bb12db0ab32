/*
 * Declares only a nested listener type, whose implementers receive show, click, end, skip and
 * error events from a playing ad.
 */
package api;

/**
 * A played full-screen video ad and what it reports.
 */
public interface AdPlayback {

    interface RewardAdListener {
        void onAdShow(String extra);

        void onAdClicked();

        /** The ad page closed after the video. */
        void onVideoEnd(String showId);

        void onSkip();

        void onError(int code, String message);
    }
}
