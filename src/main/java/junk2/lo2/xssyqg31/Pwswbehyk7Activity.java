/*
 * Screen that calls applyCrop with fixed bounds and then sets its layout. applyCrop returns true
 * and hasSelection returns false for every input, so the start, ratio and end values change
 * nothing.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pwswbehyk7Activity extends Activity {

    public static boolean hasSelection() {
        return false;
    }

    public static boolean applyCrop(long start, float ratio, long end) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCrop(820941741281439156L, 0.6756527f, 4712665899373777768L);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_pwswbehyk7);
    }
}
