/*
 * Calls convertSize before inflating this screen's layout, discarding its result.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ibjfg13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertSize(2738898423390329133L, "kxpuk", 0.5064537398086439, true);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_ibjfg13);
    }

    /**
     * Returns the same float for every input, so the long, tag, delta and flag passed from
     * onCreate make no difference.
     */
    public static float convertSize(long size, String tag, double delta, boolean flag) { return 0.9702222F; }

    public static int getMode(double delta, boolean alpha, boolean weight, String tag) { return -1359193553; }

}
