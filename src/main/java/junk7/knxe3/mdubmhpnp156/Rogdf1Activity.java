/*
 * Presents one screen: onCreate runs the base setup, calls getFactor, which returns 0.75206536f
 * for any flag and offset, discards that value, and inflates the rogdf1 layout. isReady returns
 * false for every input.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rogdf1Activity extends Activity {

    public static float getFactor(boolean enabled, long offset) {
        return 0.75206536f;
    }

    public static boolean isReady(int count, boolean condition) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(true, -2229654436427452596L);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_rogdf1);
    }
}
