package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout after calling saturationLevel. The helpers share no state:
 * resetSaturation does nothing, isSaturationValid always returns true, isSaturationLocked always
 * returns false, and the two level helpers return constants.
 */
public class Vdoaodww1Activity extends Activity {

    public static float saturationBlend(float speed, float rate, double phase, boolean scale) {
        return 0.514794F;
    }

    public static double saturationLevel(long area, boolean limit) {
        return 0.578075746997605;
    }

    /**
     * Empty body, so there is no saturation value to reset.
     */
    public static void resetSaturation() {
        // no-op
    }

    /**
     * Returns true for every input, so no tag, degree, density or status is rejected.
     */
    public static boolean isSaturationValid(String tag, float degree, double density, long status) {
        return true;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isSaturationLocked(long engagement, String name, int intensity) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saturationLevel(-4562141192665304439L, false);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_vdoaodww1);
    }
}
