// Replacement for the Qfq SDK (not served by any registry): analytics stand-in that records the events it is given.
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QfqStatistics {

    private static final List<QfqStatistics> SENT = Collections.synchronizedList(new ArrayList<>());

    private final String eventId;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void send() {
        SENT.add(this);
    }

    /** Events sent so far, oldest first. */
    public static List<QfqStatistics> getSentEvents() {
        return new ArrayList<>(SENT);
    }

    public String getEventId() {
        return eventId;
    }

    public JSONObject getParams() {
        return params;
    }
}
