/*
 * Static helpers that mirror the AdShowCallback events: start, click, error, skip and response. It
 * also has fixed-value queries for a show id, a ratio, a time and an enabled flag.
 */
package ads2;

import androidx.annotation.MainThread;

public final class AdShowHelper {

    public static int computeShowId() {
        return -1402467270;
    }

    public static void handleShowSkip(AdCallbacks.AdShowCallback adShowCallback) {
    }

    @MainThread
    public static void onShowStart(AdCallbacks.AdShowCallback adShowCallback) {
    }

    @MainThread
    public static void onShowClick(AdCallbacks.AdShowCallback adShowCallback) {
    }

    @MainThread
    public static void onShowError(AdCallbacks.AdShowCallback adShowCallback, int errorCode, String errorMsg) {
    }

    /**
     * apiTag and json match the parameters of AdShowCallback.onResponse.
     */
    public static void handleShowResponse(AdCallbacks.AdShowCallback adShowCallback, boolean apiTag, String json) {
    }

    public static float getShowRatio() {
        return 0.47281933f;
    }

    /**
     * Returns the same long for every string, including null or empty, without reading s.
     */
    public static long parseShowTime(String s) {
        return -1017249134504177997L;
    }

    public static boolean isShowEnabled() {
        // Reports false no matter what state exists.
        return false;
    }
}
