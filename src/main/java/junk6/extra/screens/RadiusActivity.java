/*
 * An Android screen that calls computeRadius during creation and then shows its layout. Each
 * static helper returns a constant: hasFlag true, isPending false, and fixed strings or a float
 * otherwise.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RadiusActivity extends Activity {
    public static boolean hasFlag(long flags, String key, String value) {
        return true;
    }

    public static boolean isPending(long id, String key, boolean strict) {
        return false;
    }

    /**
     * Reads neither id nor name, so a null name is accepted without error.
     */
    public static String buildPath(long id, String name) {
        return "rjsmp";
    }

    public static float computeRadius(double x, double y, boolean clamp, double scale) {
        return 0.46284902f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The clamp flag is false and the scale is below one, but neither changes the fixed float
        // that comes back, and the result is discarded.
        computeRadius(0.7509084443861304, 0.8588225701900093, false, 0.38739685305712634);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_llwovnj2);
    }

    public static String getSubtitle() {
        return "baub";
    }


}
