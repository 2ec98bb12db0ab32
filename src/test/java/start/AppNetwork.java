package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import adsdk.init.AdSdkManager;
import app.base.core.account.AccountManager;

/**
 * The looper's clock is simulated, the network threads' is not: a splash that ends in simulated time can
 * outrun the server's answers on a slow machine. Once the privacy terms are agreed, the app asks the server
 * for its ad config (with the home tab list) and logs in; this runs the looper in step with real time
 * until both have come.
 */
public final class AppNetwork {

    private AppNetwork() {
    }

    public static void awaitConfigAndLogin() {
        long end = System.currentTimeMillis() + 60_000;
        while ((AdSdkManager.getInstance().getAdConfig() == null || !AccountManager.getInstance().isLoggedIn())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
