/*
 * Calls a static vendor feature query by reflection with a feature code and returns its answer as
 * status-bar visibility, with false on any failure.
 */
package app.cutout;

import android.view.Window;

/**
 * Vivo (O): FtFeature reports the notch feature (0x20).
 */
public class VendorCutoutProvider extends DefaultCutoutProvider {

    @Override
    public boolean isStatusBarVisible(Window window) {
        try {
            return (Boolean) Class.forName("android.util.FtFeature").getMethod("isFeatureSupport", int.class).invoke(null, 0x20);
        } catch (Exception e) {
            return false;
        }
    }
}
