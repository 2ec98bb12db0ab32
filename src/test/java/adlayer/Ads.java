/*
 * Helpers shared by the ad tests, adding to Screens the start of the app server and the ad SDK and
 * the marking of a screen as visible.
 */
package adlayer;

import android.app.Activity;
import android.app.Application;

import org.robolectric.util.ReflectionHelpers;

import adsdk.init.AdSdkManager;
import lib.shared.platform.application.CommonApplication;
import server.AppServer;
import start.Screens;

/** What the ad tests share: the app server, the SDK start, time on the main looper, what a screen shows. */
final class Ads extends Screens {
    private Ads() {
    }

    /** Starts the app server and the ad SDK as the application does once the privacy terms are agreed. */
    static void startSdk(Application app) throws Exception {
        AppServer.start(0);
        // initSdk is called only when no config exists yet, so a second test in the same JVM does
        // not start the SDK again.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            ((CommonApplication) app).initSdk();
        }
        // Waits up to 10 000 ms for the config; the result is not checked here.
        until(() -> AdSdkManager.getInstance().getAdConfig() != null, 10_000);
    }

    /** The window manager's "app visible" for a screen on top (Robolectric leaves it unset). */
    static void visible(Activity activity) throws InterruptedException {
        // Calls dispatchAppVisibility(true) by reflection on the decor view's parent, then runs 50
        // ms so the change reaches the views.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        run(50);
    }
}
