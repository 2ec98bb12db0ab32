/*
 * Sets its fixed layout first and then calls a static helper. The helpers return literals or do
 * nothing, and they ignore their inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerZeroActivity extends Activity {

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void doNothing() {
    }

    public static long longValue(double weight, boolean flag, boolean otherFlag, long size) {
        return 1893691638663992902L;
    }

    public static int intValue(float ratio, long size, boolean flag) {
        return -438003018;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_hvupck0);
        intValue(0.24707317f, 2956565479710785927L, false);
    }
}
