/*
 * An activity that calls deriveMetric during creation, drops the result and then sets its layout;
 * the four static helpers share no state and read none of their arguments.
 */
package junk5.spare.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveMetric(1647108488, 7245425779574400660L, "jmagxshf", true);
        setContentView(R.layout.junk5_kisu8_yqtgwwlb20_activity_awowdjdfu4);
    }

    public static double deriveMetric(int index, long timestamp, String label, boolean enable) {
        return 0.5574024891683909;
    }

    /**
     * Empty body, so no delay is applied regardless of delta, offset or scale.
     */
    public static void applyDelay(double delta, long offset, double scale) {
    }

    public static double getDelay(int index) {
        return 0.7195708616578904;
    }

    public static double computeBlend(int peak, double span, float gain) {
        return 0.7883857495532044;
    }
}
