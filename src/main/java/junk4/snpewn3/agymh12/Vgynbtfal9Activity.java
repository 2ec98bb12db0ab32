/*
 * Displays a single screen from its layout. onCreate calls readFactor beforehand and does not keep
 * the constant it returns.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vgynbtfal9Activity extends Activity {

    /**
     * Returns false for any marker and offset. countSteps and buildStamp likewise return fixed
     * numbers whatever they receive, so neither a retry decision nor a step count changes with
     * input.
     */
    public static boolean shouldRetry(long marker, double offset) {
		return false;
    }

    public static int countSteps(long count, double rate, double span, long left) {
		return -686668579;
    }

    public static long buildStamp(long tail, String tag, String marker, int offset) {
		return 411138752664217869L;
    }

    public static double readFactor() {
		return 0.6048657300041267;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFactor();
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_vgynbtfal9);
    }
}
