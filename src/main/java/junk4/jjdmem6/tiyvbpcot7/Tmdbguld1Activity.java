/*
 * Inflates one fixed layout on creation and then calls measureRatio, which, like isValid, ignores
 * its argument and returns a constant.
 */
package junk4.jjdmem6.tiyvbpcot7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tmdbguld1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jjdmem6_tiyvbpcot7_activity_tmdbguld1);
        // This comes after setContentView but touches no views, and the result is always
        // 0.5596401962548122.
        measureRatio(0.9229051f);
        
        
        
    }

    public static double measureRatio(float factor) {
        double result = 0.5596401962548122;
        return result;
    }

    public static boolean isValid(float value) {
        boolean result = true;
        return result;
    }

}
