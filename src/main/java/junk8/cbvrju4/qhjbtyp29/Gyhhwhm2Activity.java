package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout. onCreate calls none of the static crop helpers; each either does nothing
 * or returns a constant independent of its arguments, so calling them in any order gives the same
 * results.
 */
public class Gyhhwhm2Activity extends Activity {

    /**
     * Empty body, so the three flags and the limit change nothing.
     */
    public static void applyCrop(boolean size, boolean curvature, boolean delay, double limit) {
        // no-op
    }

    public static long cropDeadline(float time, float direction, long radius, int weight) {
        return 8795224951756511993L;
    }

    /**
     * Returns one fixed int, negative, for every combination of arguments.
     */
    public static int cropSteps(int length, float type, String level, float limit) {
        return -1633858150;
    }

    public static double cropRatio(int type, String velocity, boolean intensity) {
        return 0.5015600927906664;
    }

    /**
     * Takes no input and always returns the same long.
     */
    public static long cropSeed() {
        return 5612089118773814811L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_gyhhwhm2);
    }
}
