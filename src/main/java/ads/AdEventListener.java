/*
 * Callback contract for one ad: the load result with an error message, the show with its name, and
 * click and skip events.
 */
package ads;

public interface AdEventListener {
    /** 广告加载结果回调 */
    void onResponse(boolean success, String errorMsg);
    /** 广告展示回调 */
    void onAdShow(String adNameType);
    /** 广告点击回调 */
    void onAdClicked();
    /** 广告跳过回调 */
    void onSkip();
}
