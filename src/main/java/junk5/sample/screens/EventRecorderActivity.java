/*
 * An activity that calls calculateRate during creation, discards the float and then sets its
 * layout; neither static helper keeps state.
 */
package junk5.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class EventRecorderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(0.4001575f, 0.5888459609575843);
        setContentView(R.layout.junk5_hc0_batip49_activity_ysbgvtdkq4);
    }

    /**
     * Empty body: nothing is recorded, whatever amount or flags are passed.
     */
    public static void recordEvent(double amount, boolean active, float scale, boolean reset) {
    }

    public static float calculateRate(float factor, double reading) {
        return 0.8405924f;
    }
}
