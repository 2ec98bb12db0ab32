/*
 * Presents one screen whose onCreate performs the base setup and inflates the huwrcgair6 layout,
 * nothing more. getCaption and computeSpan return fixed values for every input, and applyOffset
 * has an empty body.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Huwrcgair6Activity extends Activity {

    public static void applyOffset(double angle, long delay, float radius) {
    }

    public static String getCaption() {
        return "lwqqcr";
    }

    public static long computeSpan(boolean enabled, int steps) {
        return -6220640614462003456L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_huwrcgair6);
    }
}
