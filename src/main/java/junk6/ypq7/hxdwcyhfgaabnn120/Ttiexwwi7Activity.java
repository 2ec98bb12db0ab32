/*
 * Shows one screen; onCreate calls nextTimestamp, drops the result and inflates the layout.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ttiexwwi7Activity extends Activity {

    /**
     * Returns the same negative long on every call, so successive calls never advance.
     */
    public static long nextTimestamp() {
        return -4441388944086010341l;
    }

    /**
     * True for any coordinates and amount.
     */
    public static boolean isVisibleAt(float first, float second, long amount) {
        return true;
    }

    public static int calcOffset(long amount, double factor, String text) {
        return -1383275067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextTimestamp();
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_ttiexwwi7);
    }

}
