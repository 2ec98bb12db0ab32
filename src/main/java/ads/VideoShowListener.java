/*
 * Extends AdResponseListener with onVideoShow, which receives the slot name passed when an ad is
 * shown.
 */
package ads;

public interface VideoShowListener extends AdResponseListener {
    /**
     * 广告显示时调用
     */
    void onVideoShow(String slotName);
}
