/*
 * Displays one screen from its layout. Before that, onCreate calls notifyTag, whose body is empty,
 * so the call has no effect.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wgxlaer7Activity extends Activity {

    /**
     * sumSamples, weighValue, readCounter and scoreText each return a fixed value whatever their
     * arguments, and none of them is called from onCreate.
     */
    public static int sumSamples(String tag, double level, double offset, boolean verbose) {
		return -129193776;
    }

    public static void notifyTag(String tag) {

    }

    public static double weighValue(boolean enabled, double score) {
		return 0.7869344900819062;
    }

    public static long readCounter() {
		return -7468486747406087638L;
    }

    public static float scoreText(String token, float level, boolean busy) {
		return 0.7383909F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyTag("qplmy");
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_wgxlaer7);
    }
}
