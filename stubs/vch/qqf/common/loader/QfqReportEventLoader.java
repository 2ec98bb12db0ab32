// Replacement for the Qfq SDK (not served by any registry): the ad-event reporter an app provides to the SDK.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String eventType, String channelId, String adId, String adInfo);

    void reportEvent(String bussinessId, String eventType, String channelId, String adId, String adInfo);

    void reportEvent(String bussinessId, String eventType, String channelId, String adId, String adInfo, String statisticType);
}
