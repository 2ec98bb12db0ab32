/*
 * Android screen that passes false to backupWeight, discards the float, and sets its layout; the
 * three static helpers each return a constant no matter what arguments arrive.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Sqdbtpcir4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = false;

        backupWeight(enabled);
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_sqdbtpcir4);
    }

    public static float backupWeight(boolean enabled) {
        return 0.5664891f;
    }

    public static String backupLabel(long id, double size) {
        return "caxe";
    }

    /**
     * Neither size is added or compared, so large values cannot overflow here.
     */
    public static int backupSize(int first, long firstSize, int second, long secondSize) {
        return -1022953590;
    }
}
