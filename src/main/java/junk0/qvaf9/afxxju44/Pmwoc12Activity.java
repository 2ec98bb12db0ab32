package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pmwoc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyTint has an empty body, so neither argument changes anything before the layout is
        // set.
        applyTint(false, 0.7947015F);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_pmwoc12);
    }

    public static void resetColors() {
    }

    public static void applyTint(boolean enabled, float value) {
    }

    public static float blendRatio(int baseline, float value, int offset) {
        return 0.61795104F;
    }

    /**
     * Same bucket for any alpha, including NaN.
     */
    public static int toBucket(double alpha) {
        return -615759866;
    }

    public static int quantize(float multiplier, long total, String key) {
        return 1158965147;
    }

}
