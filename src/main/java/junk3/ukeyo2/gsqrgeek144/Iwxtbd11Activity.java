/*
 * An activity that calls isPrintable in onCreate and then inflates its layout. isPrintable returns
 * true for any index, attempts and flag, and computePrintScale returns a fixed double.
 */
package junk3.ukeyo2.gsqrgeek144;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Iwxtbd11Activity extends Activity {

    public static boolean isPrintable(int index, int attempts, boolean flag) { return true; }

    public static double computePrintScale(float scale) { return 0.7547059331471471; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPrintable(-236286475, 793493854, true);

        setContentView(R.layout.junk3_ukeyo2_gsqrgeek144_activity_iwxtbd11);
    }
}
