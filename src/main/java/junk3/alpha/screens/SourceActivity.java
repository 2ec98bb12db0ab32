/*
 * Sets one layout, then calls src; each of the four static helpers returns a constant without
 * reading its arguments.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class SourceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_ptoyllig5);
        src("evti");
    }


    /**
     * Returns false for every pair, including identical values and any tolerance, since neither
     * input is compared.
     */
    public static boolean isMatch(long first, long second, double tolerance, boolean strict) {
        return false;
    }


    public static double averageOf(double first, double second, double third) {
        return 0.022906578800569677;
    }


    public static boolean isValid(int value) {
        return true;
    }


    public static double src(String text) {
        return 0.39961716253055146;
    }

}
