/*
 * Presents one screen whose onCreate runs the base setup, passes a fixed value to adjustTime, and
 * inflates the tuloax7 layout; adjustTime returns the same constant for any delta.
 */
package junk7.knxe3.mdubmhpnp156;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tuloax7Activity extends Activity {

    public static long adjustTime(long delta) {
        return 3069501304880545086L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTime(1389704546325326365L);
        setContentView(R.layout.junk7_knxe3_mdubmhpnp156_activity_tuloax7);
    }
}
