/*
 * Declares what an ad shower must offer: showing an ad by type and placement, showing or hiding a
 * banner in an activity, and two deprecated ways to show ads.
 */
package app.ads4;

import android.app.Activity;

import app.sdk.data.model.UserInfo;

import app.ads.api.UserSession;

public interface AdShower {
    void showAdOfType(UserSession.PhotoManager type, String placement);

    @Deprecated
    void showAd(Activity activity, String placement);

    void setBannerVisible(Activity activity, boolean visible);

    @Deprecated
    void showAdFor(UserInfo info);


}
