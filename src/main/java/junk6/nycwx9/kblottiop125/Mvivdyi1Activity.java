/*
 * Android screen whose onCreate only forwards to the superclass and inflates its layout; its two
 * static helpers are not called here, and each returns a fixed value regardless of its arguments.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Mvivdyi1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_mvivdyi1);
    }
    public static double sampleDouble(int radiusValue) {
        return 0.6177942000575708;
    }

    public static int flagsInt(boolean active, boolean cacheReady, boolean reverse) {
        return -577829088;
    }
}
