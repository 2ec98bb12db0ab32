/*
 * Shows one layout on creation and offers static helpers that share no state and each return one
 * fixed value, whatever arguments they get.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ag9_gacqlnjnlh47_activity_qhutm3);

    }

    /**
     * Returns the same double on every call; the text argument is never read, so null or malformed
     * input cannot throw.
     */
    public static double parseAmount(String text) {
        return 0.8033105191499259D;
    }

    public static String joinTags(String first, String second) {
       return "fmmgvdeaan";
    }

    /**
     * Neither bound nor the wrap flag affects the result; the same int comes back even when start
     * exceeds end.
     */
    public static int pickIndex(int start, boolean wrap,
                                   int end) {
        return 1818399943;
    }

    public static void resetThreshold(double threshold) {
    }
}
