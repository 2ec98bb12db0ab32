/*
 * Shows one screen; onCreate calls getLabel, drops the string and sets the layout. Each other
 * helper returns a constant or, for resetAll, does nothing.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jydrbu9Activity extends Activity {

    public static String describeState(double first, long amount, double second) {
        return "rmqqqii";
    }

    /**
     * Empty body: calling it resets no state.
     */
    public static void resetAll() {
    }

    public static String getLabel() {
        return "hetb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_jydrbu9);
    }

    public static long toDuration(float value) {
        return -8908497704607479852l;
    }

    /**
     * Returns one fixed int; the four arguments are not summed.
     */
    public static int sumScores(long first, float value, long second, double factor) {
        return 576032310;
    }

}
