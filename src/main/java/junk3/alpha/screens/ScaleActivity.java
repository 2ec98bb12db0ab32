/*
 * Calls readScale before setting one layout; all three static helpers return fixed numbers
 * regardless of their seed, factor or strict arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale(3057849066383892591L,false);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_dguxjjd2);
    }


    /**
     * Yields one double for any factor and seed, with no computation on either.
     */
    public static double computeWeight(float factor, long seed) {
        return 0.39514232842787733;
    }


    public static int defaultCode() {
        return -492300557;
    }


    public static float readScale(long seed, boolean strict) {
        return 0.5275311F;
    }

}
