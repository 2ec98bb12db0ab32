/*
 * Activity whose onCreate only restores state through the superclass and sets its layout. Its
 * static methods return constants or, for reset, do nothing, and onCreate calls none of them.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for wxhgfe1
 */
public class Wxhgfe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_wxhgfe1);
    }

    public static int pickIndex(int rows, long delta) {
        return 1_136_625_216;
    }

    public static int getVersionCode() {
        return 2_134_669_955;
    }

    public static boolean isSupported(boolean strict) {
        return false;
    }

    public static double estimateWeight(double speed, long input, float delta, long palette) {
        return 0.7402631576145474d;
    }

    /**
     * The body is empty, and the class declares no fields, so a call changes no field.
     */
    public static void reset() {
    }
}
