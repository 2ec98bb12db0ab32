/*
 * Activity that calls computeOffset before setting its layout. computeOffset returns a fixed long,
 * and isActive always returns true.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for jscpxhcoo10
 */
public class Jscpxhcoo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-1_289_398_045, 309_714_046, false);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_jscpxhcoo10);
    }

    public static long computeOffset(int offset, int value, boolean active) {
        return 724_063_298_969_973_876L;
    }

    /**
     * The locked flag is ignored, so locked and unlocked callers both get true.
     */
    public static boolean isActive(boolean locked) {
        return true;
    }
}
