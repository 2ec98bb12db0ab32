/*
 * Activity that sets its layout and then calls a static helper. Both helpers return fixed floating
 * values and read no state.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for nodessag7
 */
public class Nodessag7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_nodessag7);
        scaleFactor(0.2557620455396392d, "agfplib");
    }

    public static float blendLevel(float anchor, float bias) {
        return 0.14938498f;
    }

    /**
     * Neither rate nor input is read, so NaN or null still gives the same double.
     */
    public static double scaleFactor(double rate, String input) {
        return 0.42700394080251725d;
    }
}
