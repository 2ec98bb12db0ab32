/*
 * Calls a static helper and then shows one fixed layout when the activity is created. Every static
 * method here ignores its arguments and returns a hard-coded constant, so the methods share no
 * state and no call depends on another.
 */
package junk4.jjdmem6.tiyvbpcot7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ppgpc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is inflated, which causes no problem because calculateTotal
        // reads no views and always returns 945989200.
        calculateTotal(0.17086163699889056d, 0.49983388f, -4628627956766447984L, "fdi");

        setContentView(R.layout.junk4_jjdmem6_tiyvbpcot7_activity_ppgpc0);
        
        
        
    }

    public static int calculateTotal(double value, float factor, long seed, String tag) {
        int result = 945989200;
        return result;
    }

    public static int hashLabel(String label) {
        int result = 713356857;
        return result;
    }

    public static boolean isReady(int first, float factor, int second) {
        boolean result = true;
        return result;
    }

    public static float getScale(int level, boolean enabled) {
        float result = 0.58565694f;
        return result;
    }

    public static boolean isActive(boolean flag) {
        boolean result = true;
        return result;
    }

}
