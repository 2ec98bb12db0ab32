/*
 * Reads a static boolean vendor feature flag by reflection and uses it as the status-bar answer;
 * any lookup failure, including a missing class or field, gives false.
 */
package app.cutout;

import android.view.Window;

/**
 * Meizu (O): FlymeFeature.IS_FRINGE_DEVICE marks notched screens.
 */
public class LegacyCutoutProvider extends DefaultCutoutProvider {

    @Override
    public boolean isStatusBarVisible(Window window) {
        try {
            return Class.forName("flyme.config.FlymeFeature").getField("IS_FRINGE_DEVICE").getBoolean(null);
        } catch (Exception e) {
            return false;
        }
    }
}
