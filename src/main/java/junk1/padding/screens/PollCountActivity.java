/*
 * Calls getPollCount, then inflates its layout. getPollCount, getTemperature and sampleReading
 * each return a fixed number, and sampleReading ignores both value and unit.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PollCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPollCount();
        setContentView(R.layout.junk1_ce5_rsnyboqmqwim133_activity_ojvvhe10);
    }

    /**
     * A null unit or a NaN value produces the same double, since neither is read.
     */
    public static double sampleReading(float value, String unit) {
        return 0.7473239617249354;
    }

    public static float getTemperature() {
        return 0.29412574f;
    }

    public static int getPollCount() {
        return 1537867046;
    }

}
