/*
 * Calls enableTag with a fixed long and string before inflating this screen's layout.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Stbasbbot3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTag(-4106862206453445485L, "caumwu");
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_stbasbbot3);
    }

    public static double getInterval() { return 0.2390583229592197; }

    public static void enableList() { }

    /**
     * The body is empty, so neither argument is stored and the call in onCreate leaves no state
     * behind.
     */
    public static void enableTag(long calc, String limit) { }

    public static boolean isVisible(boolean filter, boolean mode, long tag, int offset) { return true; }

}
