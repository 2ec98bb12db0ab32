/*
 * Declares the listener contracts through which ad events reach callers: a status callback with
 * numeric states, and separate show, interstitial, close, error, dislike and reward-video
 * callbacks. Most event methods have empty default bodies, so an implementer overrides only what
 * it needs and must supply the abstract ones. InterstitialListener adapts the show callback by
 * turning each onResponse into onAdClose.
 */
package ads2;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    /**
     * Status codes run 0 to 5 in the order none, loading, error, showing, clicked, closed, and
     * onStatusChanged receives one of these ints. onResult carries adn, adType and a JSON string.
     */
    interface AdStatusCallback {
        /**
         * 广告初始状态
         * Ad original state
         */
        int STATUS_NONE = 0;
        /**
         * 广告加载中状态
         * Advertising loading state
         */
        int STATUS_LOADING = 1;
        /**
         * 广告加载出错状态
         * Error status for ad loading
         */
        int STATUS_ERROR = 2;
        /**
         * 广告显示出状态
         * Advertisement display status
         */
        int STATUS_SHOWING = 3;
        /**
         * 广告已点击状态
         * Advertisement has been clicked
         */
        int STATUS_CLICKED = 4;
        /**
         * 广告已关闭状态
         * Ad closed status
         */
        int STATUS_CLOSED = 5;

        /**
         * 状态改变回调
         *
         * @param status 广告状态
         */
        void onStatusChanged(int status);

        /**
         * 结果回调
         */
        void onResult(String adn, String adType, String json);
    }

    interface AdShowCallback {
        /**
         * onStateChanged is the only abstract method here, so a lambda for this interface
         * implements it. InterstitialListener gives it an empty body.
         */
        @Deprecated
        void onStateChanged(boolean toggle);

        /**
         * 广告加载成功回调
         */
        default void onResponse(boolean apiTag, String json) {
        }

        default void onSkip() {
        }

        /**
         * 广告加载失败回调
         */
        @MainThread
        default void onError(int errorCode, String msg) {
        }

        /**
         * 广告展示回调
         */
        @MainThread
        default void onAdShow() {
        }

        /**
         * 广告点击回调
         */
        @MainThread
        default void onAdClicked() {
        }
    }

    /**
     * An interstitial: shown, then closed; the close arrives as the show callback's response.
     */
    interface InterstitialListener extends AdShowCallback {
        /**
         * onAdClose is the only abstract method left after the two overrides below, so an
         * interstitial listener can be a lambda that receives the close.
         */
        void onAdClose(boolean completed);

        @Override
        default void onStateChanged(boolean toggle) {
        }

        @Override
        default void onResponse(boolean apiTag, String json) {
            // apiTag is passed through as completed: onResponse(true, json) calls onAdClose(true),
            // and json is dropped.
            onAdClose(apiTag);
        }
    }

    /**
     * Every method is abstract, so implementers must handle close, click, show, error and reset.
     */
    interface AdCloseCallback {

        /**
         * 广告关闭回调
         */
        @MainThread
        void onAdClose();

        /**
         * 广告点击回调
         * ad clicked back
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告展示回调
         */
        @MainThread
        void onAdShow();

        /**
         * 广告加载失败回调
         */
        @MainThread
        void onError(int errorCode, String msg);

        @MainThread
        void onAdReset();
    }

    /**
     * Only onAdShow is abstract; error and click default to doing nothing.
     */
    interface AdErrorCallback {

        /**
         * 广告展示回调
         */
        @MainThread
        void onAdShow();

        /**
         * 广告加载失败回调
         */
        @MainThread
        default void onError(int errorCode, String msg) {
        }

        /**
         * 广告点击回调
         */
        @MainThread
        default void onAdClicked() {
        }
    }

    /**
     * The generic onAdShow is abstract and accepts any type as uuid, and onError is abstract too.
     * The int/String onAdShow overload is deprecated and empty by default.
     */
    interface AdDislikeCallback {

        /**
         * 不喜欢回调
         */
        default void onDislike() {
        }

        /**
         * 广告被点击回调
         */
        @MainThread
        default void onAdClicked() {
        }

        /**
         * 广告展示回调
         */
        @Deprecated
        @MainThread
        default void onAdShow(int dislikeType, String rewardName) {
        }

        /**
         * 广告展示回调
         */
        @MainThread
        <F> void onAdShow(F uuid);

        /**
         * 广告加载失败回调
         */
        @MainThread
        void onError(int errorCode, String msg);
    }

    /**
     * onResponse is the single abstract method; show, bar click, skip and reward verification are
     * optional no-ops.
     */
    interface VideoAdCallback {
        /**
         * 广告加载成功回调
         * ad loading finished
         */
        void onResponse(boolean apiTag, String json);

        /**
         * 广告展示回调
         */
        default void onVideoShow(String videoPath) {
        }

        default void onAdVideoBarClick() {
        }

        /**
         * 跳过
         */
        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }
    }
}
