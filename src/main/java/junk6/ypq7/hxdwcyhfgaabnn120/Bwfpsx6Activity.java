/*
 * Shows one screen; onCreate inflates the layout, then calls measureGap and drops the float it
 * returns.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bwfpsx6Activity extends Activity {

    /**
     * Empty body, so nothing is drawn.
     */
    public static void drawFrame(float value, double first, double second, String text) {
    }

    /**
     * Same float for any count or factor.
     */
    public static float measureGap(int count, double factor) {
        return 0.41607517f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_bwfpsx6);
        measureGap(-911024907, 0.8942376826780457);
    }

}
