/*
 * An activity that calls buildHistoryLabel with a fixed scale and index in onCreate, then inflates
 * its layout. The five history helpers keep no state and each return one constant. A label, tag or
 * formatted entry built from them is therefore the same string for any input.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Njasugo9Activity extends Activity {

    public static double computeHistoryWeight(int index, float scale) { return 0.9936086017873575; }

    public static String buildHistoryLabel(float scale, int index) { return "frbo"; }

    public static double computeHistoryScore(float scale, boolean flag) { return 0.019428944693643313; }

    public static String buildHistoryTag(boolean flag, boolean value) { return "spin"; }

    public static String formatHistoryEntry(int total, float ratio, String tag, String suffix) { return "lqpcnifqji"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildHistoryLabel(0.17943877F, 670349840);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_njasugo9);
    }
}
