/*
 * An activity that calls isReviewPending with fixed arguments in onCreate and then inflates its
 * layout; isReviewPending returns false for any label, value, seed and ratio.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xxxuitqma0Activity extends Activity {

    public static boolean isReviewPending(String label, boolean value, double seed, double ratio) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReviewPending("rmnfh", false, 0.1356897828990199, 0.5080164434066446);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_xxxuitqma0);
    }

}
