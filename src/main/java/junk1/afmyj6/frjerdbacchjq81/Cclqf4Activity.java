/*
 * Calls applyFlag and discards its constant int before inflating this screen's layout.
 */
package junk1.afmyj6.frjerdbacchjq81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cclqf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(0.5910071113138168);
        setContentView(R.layout.junk1_afmyj6_frjerdbacchjq81_activity_cclqf4);
    }

    public static int applyFlag(double offset) { return -171235677; }

    /**
     * Returns the same float for all four combinations of limit and project.
     */
    public static float getDelta(boolean limit, boolean project) { return 0.12588865F; }

}
