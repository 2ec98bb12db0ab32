/*
 * Displays a screen built from its layout resource after one call to scaleValue whose result is
 * not kept. Every value-returning helper yields a fixed literal regardless of its arguments, and
 * applyAdjustment has an empty body, so no call here changes any state.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dyvieltrc7Activity extends Activity {

    public static float scaleValue(String baseline, int total) {
        return 0.8390404F;
    }

    public static void applyAdjustment(float factor, boolean enable, double attempt, String fps) {
    }

    public static int getCounter() {
        return -1599592920;
    }

    public static long computeStamp(String method, double delay) {
        return 1627426982475643997L;
    }

    public static double getWeight() {
        return 0.7835623217634534;
    }

    /** Activity 생성 설정 함수 */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue("yupwga", -532414572);
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_dyvieltrc7);
    }
}
