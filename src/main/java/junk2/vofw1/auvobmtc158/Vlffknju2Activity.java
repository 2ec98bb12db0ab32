package junk2.vofw1.auvobmtc158;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vlffknju2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vofw1_auvobmtc158_activity_vlffknju2);
        applyFlags(true, true, "hdqfpmmey");
    }

    public static void applyFlags(boolean enabled, boolean enabled2, String label) {
    }

    /**
     * False for every score, tag, type and flag.
     */
    public static boolean isValid(float score, String tag, int type, boolean enabled) {
        return false;
    }

    /**
     * Returns a fixed negative int regardless of inputs.
     */
    public static int maxCount(float ratio, float ratio2, double value, boolean enabled) {
        return -1100879000;
    }
}
