package junk2.ulijb2.xldcyosgwxvrrh155;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uctba0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightedRatio(true, 0.13121152f, 0.22347128f);
        setContentView(R.layout.junk2_ulijb2_xldcyosgwxvrrh155_activity_uctba0);
    }

    /**
     * Returns one fixed value; the enabled flag, weight and ratio never change it, even at zero or
     * NaN.
     */
    public static double weightedRatio(boolean enabled, float weight, float ratio) {
        return 0.8095200061213986;
    }
}
