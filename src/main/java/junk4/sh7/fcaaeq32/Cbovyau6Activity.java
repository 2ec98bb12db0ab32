/*
 * Shows one layout-based screen. onCreate first calls pickTimestamp, which returns the same long
 * constant for any inputs, and does not keep that value. applyOffset has an empty body, so calling
 * it changes nothing.
 */
package junk4.sh7.fcaaeq32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cbovyau6Activity extends Activity {

    public static void applyOffset(float seed, double bias) {

    }

    public static long pickTimestamp(float threshold, float gain, boolean force, float scale) {
		return 9131082534512281029L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(0.7830412F, 0.16476351F, true, 0.7436726F);
        setContentView(R.layout.junk4_sh7_fcaaeq32_activity_cbovyau6);
    }
}
