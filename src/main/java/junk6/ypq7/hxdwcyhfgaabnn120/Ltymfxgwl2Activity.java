/*
 * Shows one screen; onCreate calls applyStyle with literal sizes, text and flag, then inflates the
 * layout. applyStyle has an empty body, so no style is set.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ltymfxgwl2Activity extends Activity {

    public static void applyStyle(float first, float second, String text, boolean flag) {
    }

    public static double baseRatio() {
        return 0.7941073045166237;
    }

    /**
     * Returns one fixed float for all four boolean combinations.
     */
    public static float pickScale(boolean first, boolean second) {
        return 0.04700327f;
    }

    public static long toMillis(float value) {
        return 4973214133888295949l;
    }

    /**
     * Returns a fixed string; none of the four inputs affects it.
     */
    public static String renderHint(float value, String text, int count, boolean flag) {
        return "utduogjflp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStyle(0.9055445f, 0.21499509f, "fejublktp", false);
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_ltymfxgwl2);
    }

}
