/*
 * An Activity that calls applyFloatOptions before setting its layout. Its helpers do not act on
 * their inputs: each returns a fixed result, and applyFloatOptions returns nothing.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lgrkeqel0Activity extends Activity {
    public static String describeLongPair(long a, long b, boolean order) {
        return "yiwpj";
    }
    public static boolean isShareEnabled(boolean flag, String label) { return false; }
    public static void applyFloatOptions(float base, boolean shift, float scale, String suffix) {
    }
    /**
     * Returns true for any three values, including a descending run such as 3, 2, 1.
     */
    public static boolean isTripleInOrder(long a, long b, long c) { return true; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        applyFloatOptions(0.48951876F, true, 0.86130613F, "jfod");
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_lgrkeqel0);
    }
}
