/*
 * Inflates a fixed layout on creation and then calls countItems. All three static methods return
 * constants, so the outcome is the same on every launch.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jmnvtgdyq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_jmnvtgdyq5);
        // The negative limit needs no check, since countItems returns -959448847 whatever its
        // inputs are.
        countItems(false, -1172728051405874514L, -1404296885);
        
        
    }

    public static int countItems(boolean enabled, long seed, int limit) {
        int result = -959448847;
        return result;
    }

    public static String lookupName(int index) {
        String result = "ouly";
        return result;
    }

    public static String makeCaption(String text, int index, double value) {
        String result = "lhngbgf";
        return result;
    }

}
