/*
 * Shows one screen; onCreate calls adjustRatio, discards the double and inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xttnbjc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(0.8902761626966514, 0.7467354f);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_xttnbjc0);
    }

    /**
     * Returns one fixed double; factor and value are not read.
     */
    public static double adjustRatio(double factor, float value) {
        return 0.2662438823521389;
    }

}
