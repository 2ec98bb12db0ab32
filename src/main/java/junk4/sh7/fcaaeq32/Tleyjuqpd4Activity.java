/*
 * Displays one screen from its layout, and onCreate does no other work. logEvent has an empty body
 * and mapCode returns the same int for any offset; neither is called here.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tleyjuqpd4Activity extends Activity {

    public static void logEvent(String label, double weight, String marker) {

    }

    public static int mapCode(int offset) {
		return 1442015463;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_tleyjuqpd4);
    }
}
