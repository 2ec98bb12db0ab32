/*
 * Displays a screen built from its layout resource. Every static helper returns a fixed literal
 * without reading its arguments, so isVisible always answers true and getColorCode always gives
 * the same code. onCreate calls computeInterval and keeps nothing from it.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Otkvcfgr0Activity extends Activity {

    public static String getHint() {
        return "rbqd";
    }

    public static float scaleSize(double ratio) {
        return 0.45671964F;
    }

    public static int getColorCode(boolean input, boolean state, String tag) {
        return -1348618620;
    }

    public static boolean isVisible(float factor, float threshold, int samples) {
        return true;
    }

    public static long computeInterval(int samples, boolean input) {
        return -5014340020386104818L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeInterval(713370082, false);
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_otkvcfgr0);
    }


}
