/*
 * Shows one screen; onCreate passes a literal to wrapText, ignores the result and inflates the
 * layout.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Baipjx4Activity extends Activity {

    /**
     * Does not read text: the returned string is the same for any input, null included.
     */
    public static String wrapText(String text) {
        return "djjuyklsp";
    }

    public static String formatPercent(float value) {
        return "jpdu";
    }

    public static boolean checkExpiry(long amount, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("cfw");
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_baipjx4);
    }

}
