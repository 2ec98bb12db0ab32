/*
 * An activity that calls isCameraReady with fixed flags and ratios in onCreate before inflating
 * its layout. isCameraReady returns true for any arguments, computeExposure returns a fixed float,
 * and applyCameraMode does nothing.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qyasdw6Activity extends Activity {

    public static float computeExposure() { return 0.15143824F; }

    public static void applyCameraMode(String label) {}

    public static boolean isCameraReady(boolean flag, boolean value, double ratio, double score) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCameraReady(true, true, 0.8937500958313483, 0.5339958958382296);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_qyasdw6);
    }
}
