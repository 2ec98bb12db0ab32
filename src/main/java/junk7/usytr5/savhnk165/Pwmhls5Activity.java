/*
 * Computes a fade level and then sets its layout; both helpers return constants and ignore the
 * step, energy, direction and scale they are given.
 */
package junk7.usytr5.savhnk165;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pwmhls5Activity extends Activity {
    public static float fadeLevel(int step, float energy) { return 0.97363234F; }

    public static long stampOffset(float factor, long current, boolean forward, double scale) { return -4463864305485143383L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeLevel(1368976238, 0.58756304F);
        setContentView(R.layout.junk7_usytr5_savhnk165_activity_pwmhls5);
    }
}
