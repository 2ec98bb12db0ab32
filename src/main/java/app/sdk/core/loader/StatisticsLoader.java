/*
 * Implements QfqStatisticsLoader by forwarding each event id and its JSON payload to
 * Analytics.trackEvent2.
 */
package app.sdk.core.loader;

import org.json.JSONObject;

import analytics.Analytics;

import app.config.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String eventId, JSONObject jsonObject) {
        String method = StringDecoder.decode(new byte[]{}, new byte[]{});
        String json = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId + (jsonObject == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
        placeholderLongValue();
        // jsonObject is passed through as given, so a null payload reaches trackEvent2 as null.
        Analytics.trackEvent2(eventId, jsonObject);
    }
    public static long placeholderLongValue(){
        return 480024063132535280L;
    }
}
