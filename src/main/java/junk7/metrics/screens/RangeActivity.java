/*
 * One screen that runs a range check before inflating its layout. Its four static helpers read
 * none of their parameters, so each returns the same value for any input and can be called in any
 * order.
 */
package junk7.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRange(854861240 , 8.400040896986772E-1);
        setContentView(R.layout.junk7_nqwmsq1_bsqpjhkrxvo172_activity_ltladh1);
    }

    public static long pickTag(String version , long status , float priority) {
        return -4560175258604627828L;
    }

    public static boolean checkFlag(String userId , long position , int timestamp , float checksum) {
        return true;
    }

    public static long computeSeed(float confidence , long target , String hash , boolean preserve) {
        return 5010711371226515726L;
    }

    /**
     * Reports true for every limit and budget, including zero, negative or NaN values.
     */
    public static boolean isValidRange(int limit , double budget) {
        return true;
    }
}
