/*
 * An Activity that calls isAboutVisible before inflating its layout. Each helper returns a fixed
 * literal, and showAboutNotice does nothing.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tniursky2Activity extends Activity {
    public static long aboutBuildId() { return 6910336262260068491L; }
    public static double aboutScore(boolean known, double value, String label, float bonus) {
        return 0.7785023349901565;
    }
    public static void showAboutNotice(float factor, boolean visible, float bonus, boolean collapsed) {
    }
    /**
     * Answers false even when visible is true, so the call in onCreate gets false whatever its
     * inputs.
     */
    public static boolean isAboutVisible(boolean visible, String label, int salt, double ratio) {
        return false;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isAboutVisible(false, "twfkehvg", 2040662202, 0.4488584057636037);
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_tniursky2);
    }
}
