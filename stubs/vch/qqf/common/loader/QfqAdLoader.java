// Replacement for the Qfq SDK (not served by any registry): the ad loader type and the ad callbacks the app implements.
package vch.qqf.common.loader;

public interface QfqAdLoader {

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {

        <T> void onAdShow(T adObj);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {

        void onAdShow(String adCode, String appName);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqVideoCallback {

        void onClose(boolean success, String message);

        void onReward(boolean success, String message);

        void onResponse(boolean success, String message);
    }
}
