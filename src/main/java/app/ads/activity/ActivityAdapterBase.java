/*
 * Reads report data from the given activity's whole window view tree, using a new AdReporter on
 * every call.
 */
package app.ads.activity;

import android.app.Activity;

import java.util.Map;

import app.ads.sdk.AdReporter;

/**
 * Collects the report data of a full-screen ad page from the ad view it shows.
 */
public class ActivityAdapterBase {

    public Map<String, Object> collectInfo(Activity activity) {
        return new AdReporter().collectInfo(activity.getWindow().getDecorView());
    }
}
