/*
 * Calls rankScore during creation and then inflates its layout; two of the static methods have
 * empty bodies and three return constants.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yljajrkil7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its int result is discarded; rankScore gives -1753537822 for any targetIri and
        // threshold.
        rankScore("eqdsr", 0.9925028F);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_yljajrkil7);
    }

    public static int rankScore(String targetIri, float threshold) { return -1753537822; }
    public static long echoLong(long value) { return 8754250115274420104L; }
    /**
     * Has an empty body, so calling it records nothing and changes no state.
     */
    public static void logMetrics(double scoreMin, int iterations, double thresholdMax) {  }
    public static String statusText() { return "vvtar"; }
    /**
     * Also empty: value, retry and chosenWord are never read.
     */
    public static void notifyUser(double value, boolean retry, String chosenWord) {  }
}
