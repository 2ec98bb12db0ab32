/*
 * An Android screen that calls buildCode during creation and then shows its layout. All helpers,
 * including computeQuota and computeMargin, return fixed literals, so no input (zero totals,
 * negative seeds, null prefixes) affects their results.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class QuotaActivity extends Activity {
    public static double computeMargin(boolean compact, float density, float size) {
        return 0.6292129076388917;
    }

    public static boolean isOpen() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildCode returns the same string whatever prefix, value, seed and case flag it gets.
        // The result is not kept.
        buildCode("xbwugkhed", -1911288424, 687633657773334212L, false);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_ubraoms3);
    }

    /**
     * Returns a constant without dividing by total, so a total of zero cannot raise an error here.
     */
    public static double computeQuota(int used, long total, int reserved, double ratio) {
        return 0.8033638475687004;
    }

    public static String buildName(int id, String prefix) {
        return "hxdh";
    }

    public static String buildCode(String prefix, int value, long seed, boolean upper) {
        return "iqsptdpo";
    }


}
