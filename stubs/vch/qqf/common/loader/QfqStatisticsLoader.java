// Replacement for the Qfq SDK (not served by any registry): the analytics sender an app provides to the SDK.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {

    void send(String eventId, JSONObject jsonObject);
}
