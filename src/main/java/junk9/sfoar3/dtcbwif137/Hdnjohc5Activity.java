/*
 * Sets a fixed layout on creation. Before that it calls a two-argument helper whose result is
 * constant and not used.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hdnjohc5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        blendRatio(0.26608163F, 0.28676593F);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_hdnjohc5);
    }

    /**
     * Both inputs are ignored: any pair, including zero or NaN, yields the same float.
     */
    public static float blendRatio(float first,
                                  float second) {
        return 0.14867997F;
    }

}
