/*
 * Shows one screen: onCreate runs a cost estimate, then inflates a fixed layout. The four static
 * helpers share no state and ignore their arguments, so each returns the same value whatever it is
 * passed.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CostActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The estimate's result is not kept and it touches no view, so running it before
        // setContentView has no effect on the screen.
        estimateCost(7.896275305441404E-1 , 0.8904393f , 9.636405584343479E-1 , 2697395435975175315L);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_wskncdcpd3);
    }

    public static long computeDeadline(float time , float conversionFee , double count , boolean seeAt) {
        return -9086486203531618690L;
    }

    public static float scaleValue(int index , double multiplier , long priority , long turnaround) {
        return 0.53255093f;
    }

    public static boolean isReady(int offset) {
        return true;
    }

    public static float estimateCost(double budget , float version , double quantity , long posted) {
        return 0.5563911f;
    }
}
