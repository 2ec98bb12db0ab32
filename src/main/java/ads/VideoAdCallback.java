package ads;

/**
 * 视频事件监听接口
 */
@Deprecated
public interface VideoAdCallback extends AdResponseListener {
    /**
     * 广告开始播放时调用
     */
    void onVideoShow();
}
