package app.ads.callback2;

/**
 * 广告事件监听器接口
 */
public interface AdEventListener {

    /**
     * 广告点击回调
     */
    void onAdClicked();

    /**
     * 奖励验证回调
     */
    void onRewardVerify();

    /**
     * 广告错误回调
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    void onError(int errorCode, String message);

    /**
     * 视频播放开始回调
     */
    void onVideoPlayStart();

    /**
     * 跳过视频回调
     */
    void onSkippedVideo();

    /**
     * 视频播放错误回调
     *
     * @param errorCode  错误码
     * @param extraInfo  额外信息
     */
    void onVideoPlayError(int errorCode, int extraInfo);

    /**
     * 视频播放结束回调
     */
    void onVideoPlayEnd();

    /**
     * 页面关闭回调
     */
    void onPageDismiss();
}
