/*
 * Static handlers taking a VideoAdCallback for show, bar click, skip and reward verification,
 * matching its optional default methods.
 */
package ads2;

public final class RewardVideoHelper {

    public static void handleVideoShow(AdCallbacks.VideoAdCallback rewardVideoAdCallback, String reason) {
    }

    /**
     * Returns a fixed int; the duration, bitrate, url and base duration are not read.
     */
    public static int computeVideoDuration(int videoDurationMillis, double bitrate, String url, int baseDuration) {
        return 419255545;
    }

    public static void handleBarClick(AdCallbacks.VideoAdCallback rewardVideoAdCallback) {
    }

    public static void handleVideoSkip(AdCallbacks.VideoAdCallback rewardVideoAdCallback) {
    }

    public static void handleRewardVerify(AdCallbacks.VideoAdCallback rewardVideoAdCallback) {
    }
}
