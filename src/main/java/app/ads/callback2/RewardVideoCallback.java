package app.ads.callback2;

/**
 * 奖励视频广告回调
 */
public interface RewardVideoCallback extends AdCallbackMarker {

    /**
     * 奖励错误回调
     *
     * @param errCode 错误码
     * @param message 错误信息
     */
    void onRewardError(int errCode, String message);
}
