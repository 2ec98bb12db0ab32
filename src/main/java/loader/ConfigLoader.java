/*
 * Remembers the last activity it was given through a weak reference, so it never keeps a finished
 * page alive. showAdOfType reuses that activity and ignores the type. If no activity was recorded,
 * or it has been collected, nothing is shown. showAd and setBannerVisible record the activity they
 * are given before acting.
 */
package loader;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.ads.api.UserSession;
import app.ads4.AdShower;
import app.ads5.AdGate;
import app.config6.SdkManager;
import app.sdk.data.model.UserInfo;

/**
 * The app's ad shower: places ads through the video service and shows the banner on pages.
 */
public class ConfigLoader implements AdShower {
    private WeakReference<Activity> lastActivity = new WeakReference<>(null);

    @Override
    public void showAdOfType(UserSession.PhotoManager type, String placement) {
        Activity activity = lastActivity.get();
        if (activity != null) {
            showAd(activity, placement);
        }
    }

    @Override
    public void showAd(Activity activity, String placement) {
        lastActivity = new WeakReference<>(activity);
        SdkManager.getVideoService().playVideo(activity, placement);
    }

    @Override
    public void setBannerVisible(Activity activity, boolean visible) {
        lastActivity = new WeakReference<>(activity);
        // Hiding does nothing beyond recording the activity; only true reaches the banner.
        if (visible) {
            AdGate.getInstance().showBanner(activity);
        }
    }

    @Override
    public void showAdFor(UserInfo info) {
    }
}
