package app.ads.callback2;

/**
 * 跳过监听器接口
 * 用于接收跳过事件回调
 */
public interface SkipListener {
    /**
     * 跳过回调方法
     * 当用户选择跳过当前内容时调用
     */
    void onAdSkip();
}
