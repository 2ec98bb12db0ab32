/*
 * Calls computeOffset and then inflates a fixed layout on creation. The other static helpers
 * return constants, or in the case of reset do nothing, and none keeps state between calls.
 */
package junk4.jjdmem6.tiyvbpcot7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vkyam3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments have no effect: computeOffset returns 3635851929343423169L for any base,
        // count or strings, null included.
        computeOffset(-214524800959308928L, 2083531730, "vgifvbmmuk", "vftncyu");

        setContentView(R.layout.junk4_jjdmem6_tiyvbpcot7_activity_vkyam3);
        
        
        
    }

    public static long computeOffset(long base, int count, String name, String tag) {
        long result = 3635851929343423169L;
        return result;
    }

    public static void reset() {
    }

    public static float readRatio(String key, long timestamp) {
        float result = 0.45702076f;
        return result;
    }

    public static int roundToInt(double value) {
        int result = 131339064;
        return result;
    }

}
