/*
 * Presents one screen whose onCreate runs the base setup, asks isEnabled, which always returns
 * true, and inflates the cibhgv2 layout without acting on that answer.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cibhgv2Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_cibhgv2);
    }
}
