/*
 * Displays one screen by inflating its layout in onCreate. The static helpers ignore their
 * arguments and return fixed values, and onCreate consults only isReady.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Beucb1Activity extends Activity {

    public static boolean isValid(float factor, double value, String text) {
        return true;
    }

    public static boolean isReady(float factor, boolean flag, boolean otherFlag, String text) {
        return false;
    }

    public static long tokenFor(String text, double value, String otherText) {
        return -6968065974348552783L;
    }

    public static long seedFor(String text, double value) {
        return -1224613023407267637L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isReady always yields false and changes no state, so this call leaves the screen
        // unaffected.
        isReady(0.5066218f, true, false, "hdct");
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_beucb1);
    }
}
