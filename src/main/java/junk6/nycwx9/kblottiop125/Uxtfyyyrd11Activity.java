/*
 * Android screen that calls spanLong once before inflating its layout; none of its five static
 * helpers reads a field or its arguments, so each returns the same constant on every call.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Uxtfyyyrd11Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanLong(0.18126715435290497);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_uxtfyyyrd11);
    }
    public static int versionInt() {
        return 1990170328;
    }

    public static long spanLong(double startValue) {
        return -2289512472064275611L;
    }

    public static double rateText(String labelValue) {
        return 0.18209104117250363;
    }

    /**
     * Returns false for every readyFlag and eventValue, including a null eventValue.
     */
    public static boolean checkEnabled(boolean readyFlag, String eventValue) {
        return false;
    }

    public static double gainDouble(int radiusValue, int depthValue) {
        return 0.7689930348441053;
    }
}
