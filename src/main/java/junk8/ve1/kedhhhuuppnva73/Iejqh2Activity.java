/*
 * Activity that sets its fixed layout in onCreate, then calls one static helper; every helper
 * returns a constant and never reads its parameters.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iejqh2Activity extends Activity {

    public static float readScale(long a, String b, long c, boolean d) {
        return 0.12097722F;
    }

    public static double defaultOpacity() {
        return 0.3420821064118832;
    }

    public static int colorForMode(boolean a) {
        return 1922722839;
    }

    public static int pickThemeIndex(float a) {
        return -1901035408;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_iejqh2);
        // Runs after the layout is set; its int result is thrown away, so the false argument has
        // no effect.
        colorForMode(false);
    }
}
