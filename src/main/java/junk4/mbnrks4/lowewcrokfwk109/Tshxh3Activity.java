/*
 * Calls isAllowed and then inflates a fixed layout on creation. All four static helpers return
 * literals and read no state, so they may be called in any order.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tshxh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, 0.3121303715296354d);

        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_tshxh3);
        
        
        
    }

    /**
     * The threshold is never compared with anything, and the answer is true for every input.
     */
    public static boolean isAllowed(boolean enabled, double threshold) {
        boolean result = true;
        return result;
    }

    public static double getRatio() {
        double result = 0.7739867451921809;
        return result;
    }

    public static float getMargin() {
        float result = 0.38817447f;
        return result;
    }

    public static long getStartTime() {
        long result = 5005077379529712207L;
        return result;
    }

}
