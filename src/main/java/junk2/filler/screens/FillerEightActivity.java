/*
 * Calls one static helper and then shows a fixed layout when created. Every helper here ignores
 * its parameters and returns a literal, so the screen keeps no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerEightActivity extends Activity {

    public static double primaryDouble() {
        return 0.45239749598354384;
    }

    /**
     * Returns the same int for any input, including extreme long values or a NaN weight.
     */
    public static int intForArgs(boolean flag, double weight, long size, float ratio) {
        return 1809542821;
    }

    public static int intForLongAndInts(long size, int number, int otherNumber) {
        return -1295503214;
    }

    public static double secondaryDouble() {
        return 0.4853791137990633;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intForArgs(true, 0.22787328607224966, -7994823780334230404L, 0.758179f);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_usryiwryp8);
    }
}
