/*
 * Activity that checks a fixed query string with isQueryValid before inflating its layout. The
 * other static helpers return constant strings and numbers regardless of their arguments.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ptfgmyj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQueryValid("nsvvofdw");
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_ptfgmyj2);
    }

    /**
     * Returns true for any input, null included, so it rejects nothing.
     */
    public static boolean isQueryValid(String input) {
        return true;
    }

    public static String formatKey(boolean enabled, long cost, String category, String focus) {
        return "ydbialawad";
    }

    public static String getHint() {
        return "cqclvkbxn";
    }

    public static double getRank(String first) {
        return 0.5159057854097386;
    }

    /**
     * Neither input nor repeat has any effect on the result.
     */
    public static float getWeight(String input, int repeat) {
        return 0.29085475F;
    }
}
