/*
 * Displays one screen from its layout resource, then calls a static flag check. That check answers
 * true whatever its inputs, and since it never reads the mode string, a null mode is accepted as
 * well.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dsjbgt10Activity extends Activity {

    public static boolean checkFlag(boolean enabled, boolean active, float score, String mode) {
        return true;
    }

    public static float measureRate(double weight, long timeout, boolean enabled, long seed) {
        return 0.82270736f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_dsjbgt10);
        Dsjbgt10Activity.checkFlag(false, true, 0.80092686f, "dcotobo");
    }
}
