/*
 * Calls getSize with a fixed int before inflating this screen's layout; the long it returns is
 * never used.
 */
package junk1.aacpos4.vujvhbxp100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wvntrxqr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize(-2015086512);
        setContentView(R.layout.junk1_aacpos4_vujvhbxp100_activity_wvntrxqr1);
    }

    public static long getSize(int mode) { return -8693773992118113195L; }

}
