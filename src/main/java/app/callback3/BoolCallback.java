package app.callback3;

/**
 * 带boolean返回参数的回调<br>
 */
public interface BoolCallback {

    /**
     * 回调结果
     */
    void onResult(boolean result);
}
