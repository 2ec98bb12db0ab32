/*
 * Calls scaleValue and then inflates a fixed layout on creation. The helpers return literals or,
 * in the case of applyFlag, do nothing.
 */
package junk4.mbnrks4.lowewcrokfwk109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vjfnanw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.43088726698468505d);

        setContentView(R.layout.junk4_mbnrks4_lowewcrokfwk109_activity_vjfnanw1);
        
        
        
    }

    /**
     * No scaling takes place: an input of 0.43088726698468505 yields 0.7553455027952001, and so
     * would any other value.
     */
    public static double scaleValue(double value) {
        double result = 0.7553455027952001;
        return result;
    }

    public static void applyFlag(boolean flag) {
    }

    public static String getHint() {
        String result = "ftjgp";
        return result;
    }

}
