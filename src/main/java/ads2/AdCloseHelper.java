/*
 * Static helpers taking an AdCloseCallback for close, show, reset, click and error events. They
 * sit alongside timing and permission checks whose results do not depend on their inputs.
 */
package ads2;

import androidx.annotation.MainThread;

public final class AdCloseHelper {

    /**
     * Returns one fixed long for any isClosed and count.
     */
    public static long computeCloseTime(boolean isClosed, int count) {
        return -3396769700080124100L;
    }

    /**
     * Returns false for every offset, limit and mask, including zero or negative values.
     */
    public static boolean isCloseAllowed(int offset, int limit, long mask) {
        return false;
    }

    /**
     * Takes a delay in seconds and a ratio but returns nothing to the caller.
     */
    public static void applyCloseDelay(double delaySeconds, float ratio) {
    }

    @MainThread
    public static void notifyAdClosed(AdCallbacks.AdCloseCallback focalAdEventListener) {
    }

    @MainThread
    public static void notifyAdShown(AdCallbacks.AdCloseCallback focalAdEventListener) {
    }

    @MainThread
    public static void notifyAdReset(AdCallbacks.AdCloseCallback focalAdEventListener) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.AdCloseCallback focalAdEventListener) {
    }

    @MainThread
    public static void reportAdError(AdCallbacks.AdCloseCallback focalAdEventListener, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        isCloseAllowed(125702963, 1946987933, -8608224356792736004L);
    }
}
