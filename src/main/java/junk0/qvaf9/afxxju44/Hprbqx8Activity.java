package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hprbqx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshPreview();
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_hprbqx8);
    }

    /**
     * Empty body, so the call in onCreate does nothing before the layout is set.
     */
    public static void refreshPreview() {
    }

    public static int pageLimit(float scale, boolean active, int bucket) {
        return 1435504784;
    }

    /**
     * Returns a constant; value and lo are not used as bounds.
     */
    public static double clampValue(double value, int phase, double lo) {
        return 0.9552494065299897;
    }

    public static long nextToken(boolean fast, float weight, long base, double bias) {
        return -836612282326316412L;
    }

}
