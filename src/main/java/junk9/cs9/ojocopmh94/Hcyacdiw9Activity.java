/*
 * Activity that sets its layout and then runs a bounds check whose false result is discarded.
 * toggleGrid has an empty body.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for hcyacdiw9
 */
public class Hcyacdiw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_hcyacdiw9);
        isInBounds(-1_913_960_948, -7_010_036_387_573_619_694L, 0.1918760186457643d, 0.8203254311685504d);
    }

    public static void toggleGrid(boolean active) {
    }

    /**
     * Reports false for every input, so no value ever counts as in bounds.
     */
    public static boolean isInBounds(int mask, long cursor, double position, double delta) {
        return false;
    }
}
