/*
 * Inflates a fixed layout on creation and only then calls a static score method, which returns the
 * same double for every input.
 */
package junk5.mj2.iukhs138;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mhrwilw0Activity extends Activity {
    public static double calculateScore(boolean enabled, double value, int index) {
        return 0.6743551092527558;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mj2_iukhs138_activity_mhrwilw0);
        calculateScore(false, 0.41577218121266046, -887502286);
    }
}
