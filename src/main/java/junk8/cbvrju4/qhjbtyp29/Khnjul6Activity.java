package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after calling contrastRatio. Each helper either does nothing or returns a
 * constant unrelated to its arguments, so the strings and ints passed in onCreate have no effect.
 */
public class Khnjul6Activity extends Activity {

    public static int contrastLevel(String buffer, double weight, long length) {
        return 126313966;
    }

    /**
     * Empty body: density, angle and direction are dropped.
     */
    public static void applyContrast(int density, boolean angle, double direction) {
        // no-op
    }

    public static float contrastGain(float phase) {
        return 0.57500196F;
    }

    /**
     * Returns one double whatever size, mass and the two strings are, null included.
     */
    public static double contrastRatio(int size, int mass, String duration, String velocity) {
        return 0.07789027562505435;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not stored, and the layout is set independently afterwards.
        contrastRatio(1687932228, -1800583052, "kcqhvm", "cxxej");
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_khnjul6);
    }
}
