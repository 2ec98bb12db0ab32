package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adsdk.init.AdSdkManager;
import app.base.core.account.AccountManager;

/**
 * The looper's clock is simulated, the network threads' is not: a splash that ends in simulated time can
 * outrun the server's answers on a slow machine. Once the privacy terms are agreed, the app asks the server
 * for its ad config (with the home tab list) and logs in; this runs what is due on the looper, holding
 * its clock, until both have come (the home screen reads the tab list 200 ms after the splash ends).
 */
public final class AppNetwork {

    private AppNetwork() {
    }

    public static void awaitConfigAndLogin() {
        long end = System.currentTimeMillis() + 60_000;
        while ((AdSdkManager.getInstance().getAdConfig() == null || !AccountManager.getInstance().isLoggedIn())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
