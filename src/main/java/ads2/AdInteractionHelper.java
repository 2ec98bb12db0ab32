/*
 * Static helpers for error, show and click events on an AdDislikeCallback, with a legacy error
 * variant kept under @Deprecated.
 */
package ads2;

import androidx.annotation.MainThread;

public final class AdInteractionHelper {

    /**
     * Ignores input and modifier and returns the same long each time.
     */
    public static long computeToken(long input, int modifier) {
        return -6976162637490967791L;
    }

    @Deprecated
    @MainThread
    public static void reportErrorLegacy(AdCallbacks.AdDislikeCallback focalBehaviorAdEventListener, int errorCode, String errorMsg) {
    }

    @MainThread
    public static void reportError(AdCallbacks.AdDislikeCallback focalBehaviorAdEventListener, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
    }

    @MainThread
    public static void notifyAdShow(AdCallbacks.AdDislikeCallback focalBehaviorAdEventListener, Object uuid) {
    }

    @MainThread
    public static void notifyAdClick(AdCallbacks.AdDislikeCallback focalBehaviorAdEventListener) {
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isAdEnabled() {
        return false;
    }

    public static void resetAdState(AdCallbacks.AdDislikeCallback focalBehaviorAdEventListener) {
        computeToken(9140531091818842819L, -1353236208);
    }
}
