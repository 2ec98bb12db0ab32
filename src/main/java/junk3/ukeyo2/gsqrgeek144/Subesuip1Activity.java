/*
 * An activity that, on creation, calls computeBrowseStamp with fixed arguments and then inflates
 * its layout. The browse helpers share no fields: logBrowse has an empty body, and the index, key,
 * rank and stamp helpers each return a single constant. None of label, scale, weight, frames or
 * flag alters a result.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Subesuip1Activity extends Activity {

    public static int computeBrowseIndex(String label, float scale, int index, boolean flag) { return -1530881195; }

    public static long computeBrowseKey(double weight) { return -3884774891316327660L; }

    public static double computeBrowseRank(double ratio, double weight, long frames, boolean flag) { return 0.5429905878927331; }

    public static long computeBrowseStamp(double ratio, String label, float scale, double score) { return -5588663059071112749L; }

    public static void logBrowse(String label, double score, boolean flag, long frames) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBrowseStamp(0.7712131459633348, "jvqpobaj", 0.04697895F, 0.09379507629416683);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_subesuip1);
    }
}
