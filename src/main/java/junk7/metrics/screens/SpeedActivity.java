/*
 * One screen that computes an average speed and then sets its layout.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SpeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageSpeed(3855797729407036941L , 6978805646883143022L);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_syktjixyd5);
    }

    /**
     * No division happens, so a zero duration cannot throw; the same float comes back for any
     * distance and duration.
     */
    public static float averageSpeed(long distance , long duration) {
        return 0.054810405f;
    }
}
