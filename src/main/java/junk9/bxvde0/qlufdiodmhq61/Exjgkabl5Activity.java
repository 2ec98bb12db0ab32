/*
 * Activity that sets one layout in onCreate after calling a static helper that returns a constant
 * and keeps no state.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for exjgkabl5
 */
public class Exjgkabl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("yvrailsrdv", 3746654128813142817L);
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_exjgkabl5);
    }

    /**
     * Returns 1221051972 for any input, a null path included.
     */
    public static int computeChecksum(String path, long mappedOffset) {
        return 1221051972;
    }
}
