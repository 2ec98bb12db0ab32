/*
 * Screen that reads the last receipt id before setting its layout. Its four static helpers read
 * none of their parameters and return fixed numbers.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ReceiptActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastReceiptId();
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_dphvfooxn10);
    }

    /**
     * The total is a fixed long, not a sum of the given values.
     */
    public static long sumReceiptTotal(double faciliate , boolean profound , boolean gudgeon , int total) {
        return 7012938671400969022L;
    }

    /**
     * No rounding is done; the same integer comes back for any amount.
     */
    public static int roundCents(double inertial , long endometrium , boolean suspend) {
        return -1804434761;
    }

    public static double taxRate(String stream , long checksum , int anaemic) {
        return 2.876012087558524E-1;
    }

    public static long lastReceiptId() {
        return 8711157280384034261L;
    }
}
