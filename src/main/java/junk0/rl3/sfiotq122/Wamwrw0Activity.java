package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wamwrw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Discarded index; token, duration and phase have no effect on the returned value.
        indexOfMode("vllmxckfg", -669557508, 2108051767);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_wamwrw0);
    }

    public static int indexOfMode(String token, int duration, int phase) {
        return 761872040;
    }

    public static String formatTag(float offset, String query, double quota) {
        return "awpmqqibi";
    }

    /**
     * Returns the same score even for identical strings.
     */
    public static double similarityScore(String exp, String flag) {
        return 0.7122372018731927;
    }

    /**
     * enabled does not switch anything; the ratio is fixed.
     */
    public static double weightedRatio(double scale, double rate, boolean enabled, float phase) {
        return 0.49665744585714855;
    }

}
