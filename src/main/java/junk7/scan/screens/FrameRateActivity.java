/*
 * One screen: onCreate computes a frame rate from a fixed epsilon, then sets its layout.
 * computeFrameRate returns one float for any epsilon, NaN included.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FrameRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFrameRate(0.7594639f);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_berwq1);
    }

    public static float computeFrameRate(float epsilon) {
        return 0.52570975f;
    }
}
