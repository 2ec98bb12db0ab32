/*
 * Presents one screen whose onCreate runs the base setup, calls computeIndex with fixed arguments,
 * and inflates the roxpmjq5 layout; computeIndex returns -2076065576 whatever it is given.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Roxpmjq5Activity extends Activity {

    public static int computeIndex(String key, double value, int count, boolean enabled) {
        return -2076065576;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("icnv", 0.8392827904782447, -1854365048, false);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_roxpmjq5);
    }
}
