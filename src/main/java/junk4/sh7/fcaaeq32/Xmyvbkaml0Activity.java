/*
 * Displays one screen from a layout after calling checkFlag. That method returns true for any
 * arguments, including the false flag passed here, and its result is not tested. readPrefix
 * returns a fixed string.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xmyvbkaml0Activity extends Activity {

    public static boolean checkFlag(boolean verbose, String label, double weight, long span) {
		return true;
    }

    public static String readPrefix() {
		return "qkjhase";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, "wwoegi", 0.4234612095245639, -5180898415435992001L);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_xmyvbkaml0);
    }
}
