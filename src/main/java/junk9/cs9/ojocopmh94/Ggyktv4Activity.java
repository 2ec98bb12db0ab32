/*
 * Activity that calls getName before inflating its layout. Each of its four static methods returns
 * a constant, and none of them reads an argument or a field.
 */
package junk9.cs9.ojocopmh94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for ggyktv4
 */
public class Ggyktv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk9_cs9_ojocopmh94_activity_ggyktv4);
    }

    /**
     * Returns the same score for any strings, so equal and unequal names are not told apart.
     */
    public static double scoreMatch(String mode, String name, String name2, float window) {
        return 0.1383072684021528d;
    }

    public static String getName() {
        return "dbjonqol";
    }

    public static boolean isValid(float offset) {
        return true;
    }

    public static float measureSize(long entries, boolean dryRun, String delta) {
        return 0.5451281f;
    }
}
