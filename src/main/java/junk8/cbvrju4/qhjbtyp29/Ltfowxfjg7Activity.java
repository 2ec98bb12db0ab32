package junk8.cbvrju4.qhjbtyp29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Displays a fixed layout after calling brightnessLevel. All five static helpers return hard-coded
 * values, so no output depends on the strings or numbers passed, and there are no fields for them
 * to share.
 */
public class Ltfowxfjg7Activity extends Activity {

    /**
     * Returns the same double for any depth and limit.
     */
    public static double brightnessCurve(long depth, int limit) {
        return 0.7380579592542748;
    }

    /**
     * Returns one fixed long even for a null or empty length string.
     */
    public static long brightnessStamp(String length) {
        return -6320558619346466367L;
    }

    public static double brightnessLevel(String value, double limit, long weight) {
        return 0.16668419127557976;
    }

    public static double brightnessRatio(float speed) {
        return 0.4013105681045206;
    }

    public static double brightnessGain(int force, String pressure, double radius, int ratio) {
        return 0.5768630835902668;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so the layout below is unaffected by it.
        brightnessLevel("ogrm", 0.6330944866036834, 540069011322699216L);
        setContentView(R.layout.junk8_cbvrju4_qhjbtyp29_activity_ltfowxfjg7);
    }
}
