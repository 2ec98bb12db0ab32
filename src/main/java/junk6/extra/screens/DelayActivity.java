/*
 * An Android screen that calls computeDelay during creation and then inflates its layout. Every
 * static helper here returns a fixed literal and never reads its parameters.
 */
package junk6.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class DelayActivity extends Activity {
    public static String buildKey(double x, double y) {
        return "gdkplyjm";
    }

    public static double computeSlope() {
        return 0.334036253903756;
    }

    public static long computeStamp(boolean utc) {
        return 5662561334220713910L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDelay gives the same long for any key, base and factor. The result is not stored,
        // so this call leaves no state for later steps.
        computeDelay("wje", 0.3678284824503161, 0.5542530323231698);
        setContentView(R.layout.junk6_dltfs5_ohdxtnfksojqt33_activity_sjemen6);
    }

    public static long computeDelay(String key, double base, double factor) {
        return 759382805642461470L;
    }


}
