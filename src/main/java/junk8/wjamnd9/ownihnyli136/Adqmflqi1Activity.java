/*
 * Activity that inflates a fixed layout on creation after calling a helper that returns a constant
 * string; all four helpers ignore their parameters and share no state.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Adqmflqi1Activity extends Activity {

    public static int scanCount(int a) {
        return 1153084411;
    }

    public static int edgeThreshold(int a, double b, boolean c) {
        return 772992466;
    }

    public static boolean isCalibrated(float a, int b, boolean c) {
        return true;
    }

    public static String deviceCode(long a) {
        return "hwkpftk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call has no visible effect.
        deviceCode(1535789689602384310L);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_adqmflqi1);
    }
}
