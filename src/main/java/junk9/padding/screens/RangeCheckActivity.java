/*
 * Sets a layout on creation and calls none of its static checks. Each check returns a fixed
 * boolean without looking at its arguments.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class RangeCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rofoil8_pqfhg42_activity_wljdaxwu4);
    }

    /**
     * Returns false even when the input is non-null and low does not exceed high.
     */
    public static boolean isValidInput(String input, double low, double high) {
        return false;
    }

    /**
     * Returns true even when low is greater than high.
     */
    public static boolean isInRange(double low, double high) {
        return true;
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
