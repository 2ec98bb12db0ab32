/*
 * Decides status-bar visibility from one system property read through SystemPropertyReader, and is
 * true only when the property is exactly the string "1".
 */
package app.cutout;

import android.view.Window;

import app.immersive.SystemPropertyReader;

/**
 * Xiaomi (O): the ro.miui.notch system property is 1 on notched screens.
 */
public class PropertyCutoutProvider extends DefaultCutoutProvider {

    @Override
    public boolean isStatusBarVisible(Window window) {
        try {
            // Calling equals on the "1" literal means a null or missing property cannot throw
            // here, and it gives false like any other value.
            return "1".equals(SystemPropertyReader.getInstance().getProperty("ro.miui.notch"));
        } catch (Exception e) {
            return false;
        }
    }
}
