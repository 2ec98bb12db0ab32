/*
 * Shows one screen: onCreate calls defaultLabel before inflating its layout; the three static
 * helpers read no state and return fixed values.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Slbxvfmr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_slbxvfmr1);
    }

    public static String defaultLabel() {
        return "monnpbfo";
    }

    public static int fallbackCount() {
        return -1163636853;
    }

    /**
     * Gives the same double for any seed, level and index, a null seed included.
     */
    public static double scoreItem(String seed, int level, int index) {
        return 0.6541976862572982d;
    }
}
