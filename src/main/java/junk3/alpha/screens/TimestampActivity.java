/*
 * Calls currentStamp before setting one layout; it returns a fixed negative long rather than
 * reading a clock, and describeValue returns one string for any double.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_mdkmb13);
    }


    public static String describeValue(double value) {
        return "mxj";
    }


    public static long currentStamp() {
        return -25380753271605027L;
    }

}
