/*
 * Activity that sets one layout and then calls computeDelay. Each of its five static helpers
 * either returns a constant or has an empty body, whatever values it receives.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class IdleActivity extends Activity {

    public static void recordSample(double value) {
    }

    public static long computeDelay(int offset, boolean invert) {
        return -759906427580673059L;
    }

    public static String getHeading() {
        return "lsbllta";
    }

    public static void setMode(int type) {
    }

    public static void logMeasurement(double scale, double factor, String path, double threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_gneeu8);
        computeDelay(208133699,false);
    }
}
