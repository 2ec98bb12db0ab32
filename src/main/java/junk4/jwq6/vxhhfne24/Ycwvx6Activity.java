/*
 * Inflates a fixed layout on creation and then calls computeRate. Each of the five static helpers
 * returns a literal or, in the case of notifyChange, does nothing, so no input ever changes an
 * outcome.
 */
package junk4.jwq6.vxhhfne24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ycwvx6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_jwq6_vxhhfne24_activity_ycwvx6);
        computeRate(0.45068675264698466d, true, "jmm", true);
        
        
        
    }

    public static double computeRate(double value, boolean enabled, String tag, boolean strict) {
        double result = 0.5633130581693385;
        return result;
    }

    /**
     * Returns 348341835 for any start, factor or flags.
     */
    public static int selectIndex(int start, float factor, boolean enabled, boolean strict) {
        int result = 348341835;
        return result;
    }

    public static double adjustValue(double value) {
        double result = 0.8040009892684289;
        return result;
    }

    /**
     * Returns 0.9748906f without depending on tag, value or timestamp, and it accepts a null tag.
     */
    public static float estimateLevel(String tag, boolean enabled, double value, long timestamp) {
        float result = 0.9748906f;
        return result;
    }

    public static void notifyChange(int id, double value) {
    }

}
