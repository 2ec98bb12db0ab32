package app.ads.callback2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 通用全屏视频广告加载回调
 */
public interface FullScreenVideoListener extends AdCallbackMarker {

    /**
     * 全屏视频广告加载成功
     *
     * @param ad 成功加载的全屏视频对象
     */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    /**
     * 全屏视频广告加载失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFullScreenError(int code, String msg);
}
