/*
 * Activity that calls getMargin before setting its layout. getMargin returns a fixed float.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for fgdccqkgq8
 */
public class Fgdccqkgq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(2_097_647_849, "fehuoad");
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_fgdccqkgq8);
    }

    /**
     * Returns the same float for any size and for a null mode, because neither argument is read.
     */
    public static float getMargin(int size, String mode) {
        return 0.24750435f;
    }
}
