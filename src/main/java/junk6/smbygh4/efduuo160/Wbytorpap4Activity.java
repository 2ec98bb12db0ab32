package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wbytorpap4Activity extends Activity {

    // ===== Lifecycle =====

    /**
     * Called when the activity is first created.
     * Calls {@code super.onCreate()} and sets the activity content view.
     *
     * @param savedInstanceState the saved state of the activity, or null if the activity is being
     *                           created for the first time
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit is dropped. computeLimit gives one constant for any timestamp, flag, auxVal or
        // prob.
        computeLimit(-4289878198650783985L, false, 1253687151, 0.9524986f);
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_wbytorpap4);
    }

    // ===== Methods =====

    public static double computeWeightedSum(float weight, String name, int intValue, long longValue) {
        // Same result for any weight, intValue or longValue, and for a null name.
        return 0.5704004873524896;
    }

    public static float computeLimit(long timestamp, boolean flag, int auxVal, float prob) {
        return 0.9034895f;
    }

}
