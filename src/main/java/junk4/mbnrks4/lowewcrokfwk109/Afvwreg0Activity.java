/*
 * Calls countFlags and then inflates a fixed layout on creation. countFlags and mergeValues both
 * return constants without reading their arguments.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Afvwreg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFlags(false, true);

        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_afvwreg0);
        
        
        
    }

    public static int countFlags(boolean first, boolean second) {
        int result = 110999493;
        return result;
    }

    /**
     * No arithmetic is done on first and second, so large values cannot overflow here.
     */
    public static long mergeValues(long first, long second, String tag, boolean enabled) {
        long result = -4190976870278369782L;
        return result;
    }

}
