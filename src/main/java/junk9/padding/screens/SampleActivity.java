/*
 * Sets a layout on creation after weighing a sample and ignoring the float result. The id, mixing
 * and key-name helpers return literals, and recordMetric does nothing, so no value flows between
 * them.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed, source string and ratio passed here do not change the outcome, because
        // weighSample returns a constant.
        SampleActivity.weighSample(6196925359364701221L, "tlsppmqdgc", 0.8396542617997705);
        setContentView(R.layout.junk9_rofoil8_pqfhg42_activity_yqrokss5);
    }

    public static long getBaseId() {
        return 8664367544437917182L;
    }

    public static float weighSample(long seed, String source, double ratio) {
        return 0.21909755F;
    }

    /**
     * Mixing different pairs of longs or tags still yields this one negative value, since no
     * argument is read.
     */
    public static long mixValues(long first, long second, String tag) {
        return -4946009300601107667L;
    }

    public static String buildKeyName(long seed, String name) {
        return "dwbml";
    }

    /**
     * The body is empty, so the metric, count and loss are not stored anywhere.
     */
    public static void recordMetric(long metric, int count, double loss) {
    }
}
