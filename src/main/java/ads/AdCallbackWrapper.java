/*
 * Forwards each reward-ad event to a wrapped AdCallback, skipping the forward when that callback
 * is null so a wrapper can exist with no target. After the null check, onError still reaches
 * resolveState whether or not a callback is present.
 */
package ads;

import app.ads.api.ChannelHandler;

public class AdCallbackWrapper implements ChannelHandler.RewardAdListener {

    /**
     * Set once in the constructor and never reassigned; it may be null, which each listener method
     * checks before forwarding.
     */
    private final AdCallback callback;

    public static boolean isEnabled() {
        return true;
    }

    public AdCallbackWrapper(AdCallback callback) {
        this.callback = callback;
        computeRatio(7767107186426939572L, "", false);
    }

    public static double computeRatio(long n, String s, boolean b) {
        return 0.4690621622094221;
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            isEnabled();
            callback.onAdClicked();
        }
    }

    public static int getMaxCount() {
        return 259358530;
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            getMaxCount();
            callback.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
        // Sits outside the null check, so it runs even when the wrapper was built with a null
        // callback.
        resolveState("", false, 0.9770075516070194, 438135806);
    }

    public static int resolveState(String stage, boolean isValid, double score, int flags) {
        return 1901683296;
    }

    public static String buildKey(double subject, long threshold, float precision) {
        return "";
    }
}
