/*
 * Sets its layout and then computes an offset; every static helper returns a constant and reads
 * none of its inputs, so no helper depends on another or on call order.
 */
package junk7.tlb3.dcnjicb27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hkxnf8Activity extends Activity {
    public static String describe(float factor, String label, int count, double ratio) { return "specb"; }
    /**
     * Returns the same int for any amount and ratio, zero or negative included.
     */
    public static int computeOffset(int amount, double ratio) { return 1199206580; }
    public static double sampleRate() { return 0.3293747239378111; }
    public static int encodeFlag(boolean active) { return -534940383; }
    public static float parseRatio(String label) { return 0.9561574F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tlb3_dcnjicb27_activity_hkxnf8);
        computeOffset(1257405079, 0.6918260402553069);
    }
}
