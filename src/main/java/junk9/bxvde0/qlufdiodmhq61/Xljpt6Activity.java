/*
 * Activity that calls a static ratio helper before setting its layout. The helper returns a fixed
 * float.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for xljpt6
 */
public class Xljpt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-1_256_809_928, 1_071_805_770);
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_xljpt6);
    }

    /**
     * Both int arguments are ignored, so the negative ttl passed in onCreate gives the same result
     * as any other value.
     */
    public static float computeRatio(int ttl, int step) {
        return 0.21488774f;
    }
}
