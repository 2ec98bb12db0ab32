package app.ads.callback2;

/**
 * 通用数字回调接口
 * 提供单一整型参数回调
 */
public interface CodeListener {

    /**
     * 当有整型数据需要处理时触发
     *
     * @param value 需要处理的整型值
     */
    void onCode(int value);
}
