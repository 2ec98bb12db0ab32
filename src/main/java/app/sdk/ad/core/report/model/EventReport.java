/*
 * Mutable holder pairing an event name with its data. The JSONObject is kept by reference, so
 * edits made to it after setSensorData become part of the report.
 */
package app.sdk.ad.core.report.model;

/**
 * One analytics event (name and data) reported to the ad server.
 */
public class EventReport {
    private String eventName;
    private org.json.JSONObject sensorData;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public org.json.JSONObject getSensorData() {
        return sensorData;
    }

    public void setSensorData(org.json.JSONObject sensorData) {
        this.sensorData = sensorData;
    }
}
