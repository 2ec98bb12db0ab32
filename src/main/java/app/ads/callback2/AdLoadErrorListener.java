package app.ads.callback2;

/**
 * 广告加载失败监听器接口
 */
public interface AdLoadErrorListener extends AdCallbackMarker {

    /**
     * 广告加载失败回调
     *
     * @param errorCode 错误码
     * @param message   错误信息
     */
    void onLoadFailed(int errorCode, String message);
}
