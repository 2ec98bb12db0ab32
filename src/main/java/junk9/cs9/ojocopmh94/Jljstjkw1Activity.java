/*
 * Activity that calls clearCache before setting its layout. clearCache has an empty body,
 * isAllowed always returns true and getDuration returns a fixed negative long.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for jljstjkw1
 */
public class Jljstjkw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_jljstjkw1);
    }

    /**
     * This class has no cache field for the method to clear.
     */
    public static void clearCache() {
    }

    public static boolean isAllowed(float window, int speed) {
        return true;
    }

    public static long getDuration() {
        return -7_628_113_936_247_362_335L;
    }
}
