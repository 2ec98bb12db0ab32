/*
 * Shows one screen by inflating its layout in onCreate and does nothing else; none of its static
 * methods is called from onCreate.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Puytx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_puytx11);
    }

    /**
     * The empty bodies here and in setBounds mean any cycle, width or height value is accepted and
     * has no effect.
     */
    public static void enableCycle(int cycle) { }

    public static void setBounds(boolean enabled, double width, double height, boolean flag) { }

    public static float getLimit(int index) { return 0.60971713F; }

    public static String getTag(int index) { return "kgtdrymxlv"; }

    public static float getOffset(float delta, boolean flag, double scale) { return 0.7436187F; }

}
