/*
 * Sets the screen's layout first and then calls clearQueue, whose body is empty, so the call
 * changes no state. isReady returns true, and computeShare and readStamp return constants for any
 * input; none of these three is called here.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mjqij4Activity extends Activity {

    public static boolean isReady(float ratio, boolean verbose, int index, double rate) {
		return true;
    }

    public static long readStamp(String label) {
		return -5095277897330954393L;
    }

    public static double computeShare(boolean flag, float threshold) {
		return 0.5014678703902633;
    }

    public static void clearQueue(String marker) {

    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_mjqij4);
        clearQueue("rqgfplk");
    }
}
