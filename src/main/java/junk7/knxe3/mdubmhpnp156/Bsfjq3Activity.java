/*
 * Presents one screen: onCreate runs the base Activity setup, calls applyFlags, whose body is
 * empty, and then inflates the bsfjq3 layout. readCode returns 978317395 for any key, threshold
 * and attempt count.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bsfjq3Activity extends Activity {

    public static int readCode(String key, int threshold, int maxAttempts) {
        return 978317395;
    }

    public static void applyFlags(boolean enabled, boolean visible, int mask) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlags(true, true, -516545407);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_bsfjq3);
    }
}
