/*
 * Tallies hits for a fixed label and rate before inflating its layout; the static helpers keep no
 * state between calls.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TallyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        String label = "kikwovj";
        double rate = 0.5802524649746852D;

        tallyHits(label,rate);

        setContentView(R.layout.junk9_ap8_juucc99_activity_mejoucv4);

    }

    /**
     * Returns the same label whether or not value lies between min and max.
     */
    public static String labelFor(double value, float min,
                                  float max) {
        String label = "cbp";
        return label;
    }

    public static void recordStep(int step, boolean done, int total) {
    }

    /**
     * The result is not bounded by min and max; it is one constant even when min exceeds max.
     */
    public static int clampValue(int value, int min, int max) {
        return 1678121650;
    }

    public static int tallyHits(String label, double rate) {
        return 341446841;
    }
}
