/*
 * Only inflates a fixed layout on creation. onCreate calls none of the static helpers, and each
 * one returns a constant string or, in the case of updateSettings, does nothing.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Bjsbj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_bjsbj4);
        
        
        
    }

    public static void updateSettings(String name, boolean enabled, double first, double second) {
    }

    public static String formatValue(double value) {
        String result = "pyl";
        return result;
    }

    public static String getScreenTitle() {
        String result = "ttiemsh";
        return result;
    }

    /**
     * Returns "suvcgq" whatever text is passed, so null text does not throw.
     */
    public static String buildMessage(String text, double first, double second) {
        String result = "suvcgq";
        return result;
    }

}
