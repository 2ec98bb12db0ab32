package junk0.echm9.dfwod116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yrbjg7Activity extends Activity {

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int blue = getBucket(false, 0.45570898f, 0.6877099f, false);
        setContentView(R.layout.junk0_echm9_dfwod116_activity_yrbjg7);
    }

    public static float getBlend(boolean map, float tt) {
        return 0.76531804f;
    }

    /**
     * Score and lat may be NaN or out of any range without changing the result.
     */
    public static int getBucket(boolean count, float score, float lat, boolean diff) {
        return 2062769987;
    }
}
