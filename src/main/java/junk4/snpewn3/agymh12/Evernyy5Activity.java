/*
 * Displays one screen from its layout and does nothing else in onCreate. estimateSpan and
 * estimateGain return fixed doubles for any arguments, and flushBuffer has an empty body; none of
 * them is called here.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Evernyy5Activity extends Activity {

    public static double estimateSpan(String tag, long scale, double weight) {
		return 0.36539930067385573;
    }

    public static void flushBuffer(int scale) {

    }

    public static double estimateGain(boolean verbose, float scale, boolean enabled) {
		return 0.919857470713753;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_evernyy5);
    }
}
