package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Alxlry12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value is dropped; getThreshold only returns a constant.
        getThreshold();
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_alxlry12);
    }

    /**
     * Never matches: false for any pair of terms, even equal ones.
     */
    public static boolean matchesKey(boolean active, String termA, String termB) {
        return false;
    }

    /**
     * Always false whatever hint and threshold are.
     */
    public static boolean isFlagSet(long hint, int threshold) {
        return false;
    }

    public static float getThreshold() {
        return 0.9772254F;
    }

    public static float getGain() {
        return 0.98358107F;
    }

    public static double estimateLoad(double mix, long rate, float multiplier) {
        return 0.6825584367741404;
    }

}
