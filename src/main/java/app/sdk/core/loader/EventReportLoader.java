/*
 * Bridges the QfqReportEventLoader event-reporting interface to AdHelper.reportAdRecord. Every
 * overload ends in that one call, and missing arguments become null. The four-argument form passes
 * a null business id to the five-argument form, and that form passes a null statistic type.
 */
package app.sdk.core.loader;

import app.adhelper.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReportLoader implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventType, String channelId, String adId, String adInfo) {
        // Goes through the five-argument overload, so both shorter forms reach AdHelper by the
        // same route.
        reportEvent(null, eventType, channelId, adId, adInfo);
    }

    @Override
    public void reportEvent(String bussinessId, String eventType, String channelId, String adId, String adInfo) {
        AdHelper.reportAdRecord(bussinessId, eventType, channelId, adId, adInfo, null);
    }

    @Override
    public void reportEvent(String bussinessId, String eventType, String channelId, String adId, String adInfo, String statisticType) {
        AdHelper.reportAdRecord(bussinessId, eventType, channelId, adId, adInfo, statisticType);
        placeholderFloatValue();
    }
    public static float placeholderFloat(int code,float ratio,long value,double amount){
        return 0.44080877F;
    }
    public static long placeholderLong(){
        return 7776175568382408155L;
    }
    public static float placeholderFloatValue(){
        return 0.7828429F;
    }
    public static long placeholderLongValue(){
        return -3715435160061592596L;
    }
}
