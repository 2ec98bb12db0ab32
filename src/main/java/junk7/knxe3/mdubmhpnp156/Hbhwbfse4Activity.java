/*
 * Presents one screen whose onCreate does only the base setup and inflates the hbhwbfse4 layout.
 * Its static helpers take no part in that path; each returns a fixed value whatever arguments it
 * gets, and reset has an empty body.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hbhwbfse4Activity extends Activity {

    public static double getRatio() {
        return 0.12721953511673856;
    }

    public static String formatLabel(String prefix) {
        return "rghpa";
    }

    public static long computeDelay(float weight, boolean enabled, int attempts, int count) {
        return -1846599461655285136L;
    }

    public static double scaleValue(String label, float weight, long delay) {
        return 0.9525804042861578;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_hbhwbfse4);
    }
}
