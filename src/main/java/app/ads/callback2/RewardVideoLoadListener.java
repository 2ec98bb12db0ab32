package app.ads.callback2;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 通用激励视频加载相关回调（适用于加载阶段）
 */
public interface RewardVideoLoadListener extends AdCallbackMarker {
    /**
     * 激励视频加载成功
     *
     * @param rewardVideoAd 加载成功的视频对象
     */
    void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd);

    /**
     * 激励视频加载失败
     *
     * @param errCode 错误码
     * @param message 错误描述
     */
    void onLoadError(int errCode, String message);
}
