/*
 * Activity that sets its layout and then calls a row formatter whose fixed string result is
 * discarded. getSpacing likewise returns a constant.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for cmrvtve2
 */
public class Cmrvtve2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_cmrvtve2);
        formatRow("hhwfhxor", 977_137_626);
    }

    public static float getSpacing() {
        return 0.71109927f;
    }

    /**
     * Ignores both label and retries.
     */
    public static String formatRow(String label, int retries) {
        return "xycps";
    }
}
