/*
 * Plain data holder pairing a count of seconds with a list of install records.
 */
package com.telrevo.app.model.awaken;

import java.util.List;

public class AwakenConfig {

    public int awakenSeconds;
    public List<InstallRecord> list;

    public static void logAwaken(boolean enabled, String tag, double value) {
    }

}
