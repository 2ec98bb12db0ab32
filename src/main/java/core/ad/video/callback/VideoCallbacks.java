/*
 * Stateless static pass-throughs. Each one calls the matching method of the given callback with
 * the same flag and message, so the callback must not be null.
 */
package core.ad.video.callback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a reward video's close, reward and response results to the app's Qfq video callback.
 */
public final class VideoCallbacks {

    public static void notifyClose(QfqAdLoader.QfqVideoCallback callback, boolean success, String message) {
        callback.onClose(success, message);
    }

    public static void notifyReward(QfqAdLoader.QfqVideoCallback callback, boolean success, String message) {
        callback.onReward(success, message);
    }

    public static void notifyResponse(QfqAdLoader.QfqVideoCallback callback, boolean success, String message) {
        callback.onResponse(success, message);
    }
}
