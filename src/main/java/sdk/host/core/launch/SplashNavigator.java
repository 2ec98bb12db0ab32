/*
 * Ends the splash through SplashManager's shared instance, passing 1 to finishSplash when isAd is
 * true and 0 otherwise.
 */
package sdk.host.core.launch;

import android.app.Activity;

import app.core.feature.launch.SplashManager;

/**
 * Moves on from the splash once its ad page has opened: the splash ends, as after a shown ad.
 */
public final class SplashNavigator {

    public static void navigate(Activity activity, String source, boolean fullScreen, boolean isAd) {
        SplashManager.getInstance().finishSplash(isAd ? 1 : 0);
    }
}
