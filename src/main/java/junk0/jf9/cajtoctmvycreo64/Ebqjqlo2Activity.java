/*
 * Displays one screen: onCreate calls formatLabel and then inflates its layout. Each static helper
 * returns a fixed literal whatever it is passed, so calls can come in any order and share no
 * state.
 */
package junk0.jf9.cajtoctmvycreo64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ebqjqlo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("pdikowpi");
        setContentView(R.layout.junk0_jf9_cajtoctmvycreo64_activity_ebqjqlo2);
    }
    public static long computeDelay(boolean flagVal, float ratioVal, int amountArg, float scoreVal) { return 7998322076863233045L; }
    public static double convertRatio(long createdArg, double countVal) { return 0.11683552000580621; }
    /**
     * Returns a fixed number instead of reading a clock, so repeated calls give the same value.
     */
    public static long currentTimestamp() { return 5435200964131181964L; }
    public static boolean isEnabled() { return false; }
    public static String formatLabel(String slugArg) { return "kdgnf"; }
}
