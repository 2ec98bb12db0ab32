package junk0.qvaf9.afxxju44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Srggbl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qvaf9_afxxju44_activity_srggbl7);
        // Called after setContentView, but showLogo is empty, so the logo state is untouched.
        showLogo(true);
    }

    public static void logBanner(String value) {
    }

    /**
     * Always reports ready regardless of success, score or slot.
     */
    public static boolean isSplashReady(boolean success, float score, int slot) {
        return true;
    }

    public static float computeDim(int bucket, int level) {
        return 0.42480695F;
    }

    public static float sampleWeight(String code, float multiplier) {
        return 0.23627788F;
    }

    public static void showLogo(boolean enabled) {
    }

}
