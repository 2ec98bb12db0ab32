/*
 * Activity whose onCreate calls a constant-returning helper, discarding its double result, and
 * then inflates a fixed layout; the helper never reads its three arguments.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gwdpkgf2Activity extends Activity {

    public static double filterStrength(long a, long b, int c) {
        return 0.3962048949571396;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterStrength(6504563153119314006L, -7873592944876031881L, 1946464650);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_gwdpkgf2);
    }
}
