/*
 * Static helpers around AdErrorCallback click and error events, plus two computations that return
 * fixed values whatever their arguments.
 */
package ads2;

import androidx.annotation.MainThread;

public final class AdClickHelper {

    @MainThread
    public static void notifyDislike(AdCallbacks.AdErrorCallback adDislikeCallback) {
    }

    /**
     * Both timestamps and the ratio are ignored, and the same int comes back on every call.
     */
    public static int computeClickCount(long timestampA, long timestampB, double ratio) {
        return -2061759870;
    }

    /**
     * Returns the same string for any ratio and count.
     */
    public static String buildClickLabel(float ratio, float unused, int count) {
        return "hgpvvbkbd";
    }

    @MainThread
    public static void reportClickError(AdCallbacks.AdErrorCallback adErrorCallback, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
    }

    @MainThread
    public static void notifyClickStart(AdCallbacks.AdErrorCallback adErrorCallback) {
    }
}
