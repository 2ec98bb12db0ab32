/*
 * Shows one screen; onCreate calls mixWeights with literal weights, ignores the long result and
 * inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rhyxaiehj12Activity extends Activity {

    /**
     * Returns the same long for any amount; no shift is applied.
     */
    public static long shiftValue(long amount) {
        return 2335465075450177797l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixWeights(false, 0.43486854805592545, 0.9698805296275419);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_rhyxaiehj12);
    }

    /**
     * Returns a fixed long; the two doubles are not combined.
     */
    public static long mixWeights(boolean flag, double first, double second) {
        return 4983017689903418713l;
    }

}
