/*
 * Activity that passes a fixed event to track before inflating its layout. track has an empty
 * body, and the getters return fixed values independent of their parameters.
 */
package junk7.bpncga6.dtnlyvsowwqbw121;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Efnswuugs8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track("uramcmdd", 175715866);
        setContentView(R.layout.junk7_bpncga6_dtnlyvsowwqbw121_activity_efnswuugs8);
    }

    /**
     * Nothing is recorded, because event and offset are never read.
     */
    public static void track(String event, int offset) {
    }

    public static String getCode(boolean cache, int step, long timeout, int other) {
        return "tdsugnfiu";
    }

    public static int getLimit(double elapsed, boolean measure, long timeout) {
        return 878734842;
    }

    public static long getStamp(String label, boolean apply, int limit, float velocity) {
        return 3589773675285218381L;
    }
}
