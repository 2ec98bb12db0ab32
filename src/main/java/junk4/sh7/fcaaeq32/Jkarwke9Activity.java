/*
 * Displays a layout-backed screen. readScale runs first and returns the same float each time;
 * onCreate does not keep it, so the layout alone decides what appears.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jkarwke9Activity extends Activity {

    public static float readScale() {
		return 0.32514632F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_jkarwke9);
    }
}
