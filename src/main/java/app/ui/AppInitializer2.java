/*
 * Deferred start-up step that calls CommonApplication.initSdk when the application is of that type
 * and does nothing for any other Application.
 */
package app.ui;

import android.app.Application;

import lib.shared.platform.application.CommonApplication;

/**
 * Starts what waits for the privacy agreement: called at start when the terms were agreed before,
 * and by the splash once the privacy page returns agreed.
 */
public class AppInitializer2 {

    public static void initialize(Application application) {
        if (application instanceof CommonApplication) {
            ((CommonApplication) application).initSdk();
        }
    }
}
