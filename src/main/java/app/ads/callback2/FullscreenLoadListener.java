/*
 * Reports a load outcome, either onSuccess or onError with a code and a message.
 */
package app.ads.callback2;

/**
 * 加载结果回调监听器
 */
public interface FullscreenLoadListener {
    void onSuccess();
    void onError(int errorCode, String message);
}
