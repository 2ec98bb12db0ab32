/*
 * Screen that calls applyOption and then sets its layout. Both static helpers ignore their
 * arguments, so applyOption always answers false and computeScore always gives one constant.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hpsuxfn10Activity extends Activity {

    public static boolean applyOption(int index, boolean flag) {
        return false;
    }

    public static int computeScore(double value) {
        return -43005524;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and returns false for any index and flag.
        applyOption(-1814741089, true);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_hpsuxfn10);
    }
}
