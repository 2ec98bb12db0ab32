/*
 * One screen that sets its layout first and then shifts a fixed value. The three static helpers
 * keep no state, and each returns a fixed value.
 */
package junk7.notes.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ShiftActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_sdhfjr9_cceadg124_activity_jipiqsh2);
        // Running this after setContentView changes nothing on screen, because shiftValue only
        // returns a fixed long.
        shiftValue(-4285622197671555557L);
    }

    public static boolean isAligned(double reference , boolean fingerprint , long shim , boolean snapshot) {
        return false;
    }

    public static double readAngle() {
        return 9.51874528467546E-1;
    }

    public static long shiftValue(long elapsed) {
        return -2443122368932685973L;
    }
}
